// Stand-in for AndroidX Activity's ActivityResultCallback.
package androidx.activity.result;

public interface b_2 {
    void d(Object result);
}
