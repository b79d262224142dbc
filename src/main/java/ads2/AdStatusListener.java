package ads2;

/**
 * video ad listener  视频广告状态监听接口
 */
public interface AdStatusListener {

    /**
     * ad close  视频广告关闭回调
     */
    void onComplete();

    /**
     * ad show  视频广告展示回调
     *
     * @param adData ad data
     */
    void onMessage(String adData);

}
