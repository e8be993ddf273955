// Stand-in for Play services' app set client: each request completes with the id it holds.
package appset;

import tasks.TaskCompletion;
import tasks.TaskImpl;

public class AppSetClientImpl {
    private final String id;

    public AppSetClientImpl(String id) {
        this.id = id;
    }

    public TaskImpl getAppSetIdInfo() {
        TaskCompletion completion = new TaskCompletion();
        completion.setResult(id);
        return completion.task;
    }
}
