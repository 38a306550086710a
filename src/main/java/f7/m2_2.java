// Stand-in for the sign-in backend's client: records each request handed to it and answers with
// the task set in answer.
package f7;

import com.google.android.gms.internal.firebase_auth_api.m0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every request passed to s in order and returns whatever task answer holds at that
 * moment. answer starts as a task already completed with null, and callers may replace it.
 */
public class m2_2 {
    public final List<m0_2> requests = new ArrayList<>();
    public Task answer = Tasks.forResult(null);

    public Task s(m0_2 request) {
        requests.add(request);
        return answer;
    }
}
