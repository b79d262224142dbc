/*
 * Process-wide on/off flag read from a remote config entry by id. It starts false. A response of
 * exactly "before_use_function" sets it true, any other non-empty value sets it false, and an
 * empty or null response leaves it unchanged. A configId of -1, or a missing config service, skips
 * the fetch.
 */
package app.counting;

import com.blankj.utilcode.util.StringUtils;

import app.sdkcore.ConfigService;
import app.sdkcore.ServiceLocator;

public class UsageSwitch {
    private  boolean enabled;
    public static    UsageSwitch getInstance(){
        return InstanceHolder.getInstance();
    }
    public void fetchConfig(int configId){
        if(configId==-1){
            return;
        }
        if(ServiceLocator.getConfigService()!=null){
            // The flag changes only inside this callback, so isEnabled reflects a fetch only after
            // the callback has run, and a call just after fetchConfig may still see the earlier
            // value.
            ServiceLocator.getConfigService().fetchConfigById(configId, new ConfigService.IConfigResponse() {
                @Override
                public void onResponse(String value) {
                    if(!StringUtils.isEmpty(value)){
                        switch (value){
                            case "before_use_function":{
                                enabled=true;
                            }
                            break;
                            default:{
                                enabled=false;
                            }break;
                        }
                    }
                }
            });
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    private UsageSwitch() {
        enabled=false;
    }
    public static class InstanceHolder {
        private static UsageSwitch instance=new UsageSwitch();
        private InstanceHolder() {
        }

        public static UsageSwitch getInstance(){
            return instance;
        }
    }
}
