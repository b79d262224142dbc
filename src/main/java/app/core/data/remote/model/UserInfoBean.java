/*
 * Carries a user model with an id, a new-member flag and a time string. jsonObjToJavaBean parses
 * nothing and returns null.
 */
package app.core.data.remote.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseBean{

    /**
     * Non-static inner class, so creating one needs an enclosing UserInfoBean instance.
     */
    public class QfqUserInfoModel implements Serializable{
        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Nothing in this class assigns model, and it has no setter.
     */
    private QfqUserInfoModel model;

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
