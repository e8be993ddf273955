// Stand-in for Play services' Task.
package tasks;

/**
 * Plain class with public fields, unlike Play services' abstract Task, which also offers getResult
 * and listener methods.
 */
public class TaskImpl {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
