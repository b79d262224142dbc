/*
 * Wraps a list of UserBrief entries for a reward preview in a model object. jsonObjToJavaBean
 * fills nothing and returns null.
 */
package app.core.data.remote.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseBean{
    /**
     * Non-static inner class, so each instance needs an enclosing RewardPreviewBean to be created.
     */
    public class QfqRewardPreviewModel {
        private List<UserBrief> list = new ArrayList<>();

        public List<UserBrief> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserBrief> list) {
            this.list = list;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    private QfqRewardPreviewModel model;

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
