// Stand-in for the telemetry service client: records what is sent and answers with answer.
package j6;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Every q_2 passed to d is recorded in sent, and each call returns the same answer task.
 */
public class d_2 {
    public static final Object m = new Object();
    public final List<h6.q_2> sent = new ArrayList<>();
    /**
     * This is an already completed task with a null result until it is replaced.
     */
    public Task answer = Tasks.forResult(null);

    /**
     * The constructor keeps none of its arguments.
     */
    public d_2(Context context, Object account, Object api, h6.r_2 options, GoogleApi.Settings settings) {
    }

    public Task d(h6.q_2 data) {
        sent.add(data);
        return answer;
    }
}
