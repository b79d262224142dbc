/*
 * Carries the log_id shared by the result classes that extend it, exposed both as a public field
 * and through accessors.
 */
package app.identify.api.model.result;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public static void touchBase(double seed, float boost) {
    }
}
