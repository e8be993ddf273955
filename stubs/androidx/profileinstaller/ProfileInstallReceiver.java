// Stand-in for AndroidX ProfileInstaller's receiver (keeps the result code it is given).
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public void setResultCode(int code) {
        resultCode = code;
    }
}
