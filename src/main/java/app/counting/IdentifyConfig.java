/*
 * Process-wide holder for two remotely configured identification settings: the free count and the
 * rare-goods limit. Both start at defaults of 2 and 0.5. They change only when fetchConfig's
 * callback receives a non-null JSON object, so until then, or with no config service registered,
 * the getters return the defaults.
 */
package app.counting;

import org.json.JSONObject;

import app.sdkcore.ConfigService;
import app.sdkcore.ServiceLocator;

public class IdentifyConfig {
    private static final String CONFIG_NAME="IdentifyFunctionConfig";
    private double rareGoodsLimit=0.5;
    private int countFree;

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public int getCountFree() {
        return countFree;
    }

    public void fetchConfig(){
        if(ServiceLocator.getConfigService()!=null){
            ServiceLocator.getConfigService().fetchConfig(new ConfigService.JsonConfigResponse() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if(jsonObject!=null){
                        // optInt and optDouble fall back to 2 and 0.5 when a key is missing or not
                        // numeric. A partial response therefore resets the absent field to its
                        // default instead of keeping an earlier fetched value.
                        countFree=jsonObject.optInt("countFree",2);
                        rareGoodsLimit=jsonObject.optDouble("rareGoodsLimit",0.5);
                    }
                }
            });
        }
    }

    public static IdentifyConfig getInstance(){
        return InstanceHolder.getInstance();
    }
    private IdentifyConfig() {
        countFree=2;
    }

    public static class InstanceHolder {
        private static IdentifyConfig instance=new IdentifyConfig();
        private InstanceHolder() {
        }

        public static IdentifyConfig getInstance(){
            return instance;
        }
    }
}
