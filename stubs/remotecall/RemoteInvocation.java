// Stand-in for Play services' remote call (client, completion).
package remotecall;

public interface RemoteInvocation {
    void invoke(Object client, Object completion);
}
