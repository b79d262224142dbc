/*
 * Wraps a nested model whose only data is an integer coin count, reached through getModel and
 * setModel. QfqRewardInfoModel is an inner class, so creating one needs an enclosing
 * RewardInfoBean.
 */
package app.core.data.remote.model;

import org.json.JSONObject;

public class RewardInfoBean extends BaseBean{
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
