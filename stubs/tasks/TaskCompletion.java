// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCompletion {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }
}
