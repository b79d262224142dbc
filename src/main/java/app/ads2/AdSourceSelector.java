/*
 * Picks the ad unit ID, channel and render type for an ad slot and ad type, re-reading the remote
 * config from AdManager on every call. getAd drives the choice: a media-info fallback wins for
 * reward and splash, then a switched fixed channel, then per-position settings, and for unknown
 * positions global switch configs followed by the per-type priority list. Channels come from a
 * persisted new_priority sequence, weighted random draws or plain random picks. A configured ID
 * list is narrowed to one entry by a cached index. Counters persist in AdConfigCache and MMKV.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.ads.AdManager;
import app.core.data.remote.model.AdConfig3;
import app.core.data.remote.model.AdConfig4;
import app.core.data.remote.model.AdInfo;
import app.text.Decryptor;

/**
 * Static helpers only, with no fields; apart from the counters stored in AdConfigCache and MMKV,
 * each call is independent of the others.
 */
public class AdSourceSelector {
    //加载根据渠道取广告id
    private static AdInfo getAdByChannel(String channel,int type) {
        // getAdConfig() is dereferenced without a null check, so this may only run once config is
        // loaded, and every platform entry needs a non-null channel for the equality test below.
        List<AdConfig4.PlatformBean> platform = AdManager.getInstance().getAdConfig().getPlatform();
        AdInfo ad = null;
        if (platform != null && platform.size() > 0) {

            //广告平台
            AdConfig4.PlatformBean platformBean = null;
            // The first platform with an equal channel wins; later entries with the same channel
            // are ignored.
            for (AdConfig4.PlatformBean item : platform) {
                //匹配渠道
                if (item.getChannel().equals(channel)) {
                    platformBean = item;
                    break;
                }
            }

            // Type codes are 4 reward, 1 splash, 5 fullscreen, 0 feed, 2 banner, 3 interaction and
            // 7 interactionfull. Any other code, or no matching platform, leaves the result null.
            switch (type) {
                case 4://激励广告
                    if (platformBean != null) {
                        // pickIndexedId is keyed by the channel here, so the cached index for a
                        // multi-ID entry is per channel and type, not per ad slot.
                        String upgrade = pickIndexedId(channel, platformBean.getReward(),type);
                        ad = new AdInfo(upgrade, channel, platformBean.getRewardRenderType());
                    }
                    break;
                case 1://开屏广告
                    if (platformBean != null) {
                        String splash = pickIndexedId(channel, platformBean.getSplash(),type);
                        ad = new AdInfo(splash, channel, platformBean.getSplashRenderType());
                    }
                    break;
                case 5://全屏
                    if (platformBean != null) {
                        String splash = pickIndexedId(channel, platformBean.getFullscreen(),type);
                        ad = new AdInfo(splash, channel, platformBean.getFullscreenRenderType());
                    }
                    break;
                case 0://信息流广告
                    if (platformBean != null) {
                        String nexts = pickIndexedId(channel, platformBean.getFeed(),type);
                        ad = new AdInfo(nexts, channel, platformBean.getFeedRenderType());
                    }
                    break;
                case 2://横幅
                    if (platformBean != null) {
                        String banner = pickIndexedId(channel, platformBean.getBanner(),type);
                        ad = new AdInfo(banner, channel, platformBean.getBannerRenderType());
                    }
                    break;
                case 3://插屏广告
                    if (platformBean != null) {
                        String interaction = pickIndexedId(channel, platformBean.getInteraction(),type);
                        ad = new AdInfo(interaction, channel, platformBean.getInteractionRenderType());
                    }
                    break;
                case 7:
                    if (platformBean != null) {
                        String interactionfull = pickIndexedId(channel, platformBean.getInteractionfull(),type);
                        ad = new AdInfo(interactionfull, channel, platformBean.getInteractionfullRenderType());
                    }
                    break;
            }
        }
        // Null when the platform list is empty, the channel is not found or the type is
        // unsupported; otherwise an AdInfo whose ID can still be null if the configured ID was
        // empty.
        return ad;
    }

    //     根据预设规则查询云控优先级
    private static AdInfo getPriorityAd(int adType) {

        // The new_priority sequence is consumed first, one channel per call. Only after it is
        // exhausted does the weighted random map decide.
        AdInfo ad = null;
        //优先级
        List<AdConfig4.PriorityBean> priority = AdManager.getInstance().getAdConfig().getPriority();
        //根据广告类型获取优先级
        AdConfig4.PriorityBean priorityByType = findPriorityByType(priority, adType);
        //云控广告渠道
        String channel;
        if (priorityByType != null) {
            // The cache key is a decrypted prefix plus the ad type, so every slot of that type
            // shares the sequence counter. Example: new_priority [1, 2] gives channel code 1 on
            // the first call and code 2 on the second. From the third call on it gives null, which
            // falls through to the weights.
            String newPriorityChannel = getNewPriorityChannel(priorityByType,
                    Decryptor.decrypt(new byte[]{}, new byte[]{})+ adType);//new_priority 递增


            // 没匹配到走权重随机
            if (newPriorityChannel == null) {
                // pickWeightedKey returns null only for an empty map, and buildWeightMap produces
                // an empty map only when every weight in this entry is negative.
                HashMap<String, String> map1 = buildWeightMap(priorityByType);
                channel = pickWeightedKey(map1);
            } else {
                channel = newPriorityChannel;
            }
            // A null or empty channel means nothing resolved, and null is returned without trying
            // getAdByChannel.
            if (channel != null && !channel.equals("")) {
                ad = getAdByChannel(channel, adType);
            }
        }

        return ad;
    }

    //从固定渠道取广告id
    public static AdInfo getSwitchedAd(int adType) {
        // The channel written into the AdInfo comes from one decrypted constant. The platform
        // entry is located by comparing against a separately decrypted value, and both are
        // evaluated on every call.
        AdInfo ad = null;
        String channel = Decryptor.decrypt(new byte[]{}, new byte[]{});

        AdConfig4.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();

        if (adConfig != null) {
            List<AdConfig4.PlatformBean> platform = adConfig.getPlatform();
            // 广告平台
            AdConfig4.PlatformBean platformBean = null;
            // A null config, an empty platform list or no matching entry all give a null result.
            if (platform != null && !platform.isEmpty()) {
                for (AdConfig4.PlatformBean item : platform) {
                    if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                        platformBean = item;
                        break;
                    }
                }
                if (platformBean != null) {
                    switch (adType) {
                        case 4: // 激励广告
                            // Each ID passes through pickIndexedId, so an entry listing several
                            // IDs is narrowed to the one at the cached index for this channel and
                            // type; unknown type codes leave ad null.
                            String reward = pickIndexedId(channel, platformBean.getReward(), adType);
                            ad = new AdInfo(reward, channel, platformBean.getRewardRenderType());
                            break;
                        case 1: // 开屏广告
                            String splash = pickIndexedId(channel, platformBean.getSplash(), adType);
                            ad = new AdInfo(splash, channel, platformBean.getSplashRenderType());
                            break;
                        case 5: // 全屏
                            String fullScreen = pickIndexedId(channel, platformBean.getFullscreen(), adType);
                            ad = new AdInfo(fullScreen, channel, platformBean.getFullscreenRenderType());
                            break;
                        case 0: // 信息流广告
                            String feed = pickIndexedId(channel, platformBean.getFeed(), adType);
                            ad = new AdInfo(feed, channel, platformBean.getFeedRenderType());
                            break;
                        case 2: // 横幅
                            String banner = pickIndexedId(channel, platformBean.getBanner(), adType);
                            ad = new AdInfo(banner, channel, platformBean.getBannerRenderType());
                            break;
                        case 3: // 插屏广告
                            String interaction = pickIndexedId(channel, platformBean.getInteraction(), adType);
                            ad = new AdInfo(interaction, channel, platformBean.getInteractionRenderType());
                            break;
                        case 7:
                            String interactionfull = pickIndexedId(channel, platformBean.getInteractionfull(), adType);
                            ad = new AdInfo(interactionfull, channel, platformBean.getInteractionfullRenderType());
                            break;
                    }
                }
                // getAd sets the source again when it returns this ad, so the caller's value is
                // the one the AdInfo finally carries.
                if (ad != null) {
                    ad.setSource(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        return ad;
    }

    //根据广告类型查询广告多重开关
    // adType判断广告类型        categoryEnabledRate多重开关
    private static boolean isTypeEnabled(int adType, AdConfig4.UnitedEnable categoryEnabledRate) {

        // A category is enabled only when its value is strictly positive; zero or negative
        // disables it. Unknown type codes such as 6 always return false. The caller must pass a
        // non-null UnitedEnable.
        switch (adType) {
            case 4:
                return categoryEnabledRate.getRewardEnable() > 0;
            case 1:
                return categoryEnabledRate.getSplashEnable() > 0;
            case 5:
                return categoryEnabledRate.getFullscreenEnable() > 0;
            case 0:
                return categoryEnabledRate.getFeedEnable() > 0;
            case 2:
                return categoryEnabledRate.getBannerEnable() > 0;
            case 3:
                return categoryEnabledRate.getInteractionEnable() > 0;
            case 7:
                return categoryEnabledRate.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }

    //读取顺序下标
    private static int getStoredIndex(String spaceAd,int adType) {
        // An empty key string short-circuits to index 0, which is the first ID of a list.
        if (AppHelper.isEmptyString(spaceAd)) {
            return 0;
        }

        // The key is a decrypted prefix, the passed string and the type concatenated. This class
        // only reads this key and never writes it.
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{}) + spaceAd+adType;
        // The raw cached value is returned unchecked; pickIndexedId clamps negative and overlarge
        // values.
        int index = app.ads2.AdConfigCache.getCachedInt(key);
        return index;
    }

    /**
     * 根据类型查询广告优先级
     *
     * @param priority 优先级列表
     * @param adType   广告类型
     */
    private static AdConfig4.PriorityBean findPriorityByType(List<AdConfig4.PriorityBean> priority, int adType) {
        // Linear scan that returns the first entry whose type equals adType; a null or empty list,
        // or no match, gives null.
        if (priority != null && priority.size() > 0) {
            for (AdConfig4.PriorityBean item : priority) {
                if (item.getType() == adType) {
                    return item;
                }
            }
        }
        return null;
    }

    //    根据广告位查询多重开关广告
    public static AdInfo getPositionAd(String spaceAd, int adType) {

        // Only feed requests (type 0) are served here, and only for positions whose own type is
        // also 0; everything else returns null.
        if (adType != 0) {
            return null;
        }
        if (AdManager.getInstance().getAdConfig() == null) {
            return null;
        }
        // An unknown slot code returns null rather than falling back to channel or priority
        // lookup.
        AdConfig4.PositionBean target = findPositionByCode(AdManager.getInstance().getAdConfig().getPosition(), spaceAd);

        if (target == null) {
            return null;
        }

        if (target.getType() != 0) {
            return null;
        }
        // Delegates to getTopAd with one fixed decrypted channel, so only that channel's top-level
        // ID on the position can be used.
        return getTopAd(target, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike getAdByChannel, the platform ID is used as stored, without pickIndexedId, so a
     * multi-ID value is passed through whole and the render type is always 0. An empty ID, an
     * unknown channel or a missing config yields null.
     */
    public static AdInfo getUnitedAd(int type, String channel) {
        AdInfo ad = null;

        // 获取广告配置
        AdConfig4.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        AdConfig4.PlatformBean target = null;

        // 查找目标广告平台
        if (adConfig != null && AdManager.getInstance().getAdConfig().getPlatform() != null&&AdManager.getInstance().getAdConfig().getPlatform().size()>0) {
            // The first platform whose channel equals the argument is used; a null argument simply
            // matches nothing.
            for (AdConfig4.PlatformBean platform : AdManager.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(channel)) {
                    target = platform;
                    break;
                }
            }
        }

        // 如果找到目标平台
        if (target != null) {
            // 根据广告类型获取对应的广告ID
            switch (type) {
                case 4:
                    if (!AppHelper.isEmptyString(target.getReward())) {
                        ad = new AdInfo(target.getReward(), channel, 0);
                    }
                    break;
                case 0:
                    if (!AppHelper.isEmptyString(target.getFeed())) {
                        ad = new AdInfo(target.getFeed(), channel, 0);
                    }
                    break;
                case 3:
                    if (!AppHelper.isEmptyString(target.getInteraction())) {
                        ad = new AdInfo(target.getInteraction(), channel, 0);
                    }
                    break;
                case 5:
                    if (!AppHelper.isEmptyString(target.getFullscreen())) {
                        ad = new AdInfo(target.getFullscreen(), channel, 0);
                    }
                    break;
                case 1:
                    if (!AppHelper.isEmptyString(target.getSplash())) {
                        ad = new AdInfo(target.getSplash(), channel, 0);
                    }
                    break;
                case 2:
                    if (!AppHelper.isEmptyString(target.getBanner())) {
                        ad = new AdInfo(target.getBanner(), channel, 0);
                    }
                    break;
                case 7:
                    if (!AppHelper.isEmptyString(target.getInteractionfull())) {
                        ad = new AdInfo(target.getInteractionfull(), channel, 0);
                    }
                    break;
            }
        }

        return ad;
    }

    /**
     * 根据云控获取渠道
     */
    private static List<String> getChannelList(String channel) {
        // Builds the pool of alternative channels: the platform list minus the excluded value,
        // keeping only channels equal to one of three decrypted names.
        List<String> result = new ArrayList<>();
        if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getPlatform() != null&&AdManager.getInstance().getAdConfig().getPlatform().size()>0) {
            for (AdConfig4.PlatformBean item : AdManager.getInstance().getAdConfig().getPlatform()) {

                // 排除当前渠道
                if (item.getChannel().equals(channel))
                    continue;
                
                // An entry matching none of the three names is skipped. Duplicate channels in the
                // platform list are all kept, which makes that channel proportionally more likely
                // in pickRandomItem.
                if(!item.getChannel().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))&&
                        !item.getChannel().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))&&
                        !item.getChannel().equals(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                {
                    continue;
                }
                    result.add(item.getChannel());

            }
        }
        return result;
    }

    /**
     * 随机获取另一个渠道
     */
    public static String pickRandomChannel(String spaceAd) {
        // The argument is the value excluded from the pool. An empty argument or an empty pool
        // gives null, so pickRandomItem is never called with an empty list.
        if (AppHelper.isEmptyString(spaceAd)) {
            return null;
        }
        List<String> channels = getChannelList(spaceAd);

        if (channels.size() == 0) {
            return null;
        }

        return pickRandomItem(channels);
    }

    private static String pickRandomItem(List<String> channels) {
        // A fresh Random per call. The list must be non-empty, since nextInt(0) throws
        // IllegalArgumentException.
        Random random = new Random();

        if (channels.size() == 1) {
            return channels.get(0);
        }

        // nextInt(size) yields 0 to size-1, so the following bounds check always takes its first
        // branch. Example: three channels give index 0, 1 or 2, each with probability one third.
        int index = random.nextInt(channels.size());

        if (index < channels.size()) {
            return channels.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取广告多重开关
     *
     * @param currCode 广告位
     */
    public static AdInfo getTopAd(AdConfig4.PositionBean currCode, String channel) {
        // Only two channels have top-level IDs on a position; any other channel leaves adID null
        // and the result null. currCode must be non-null whenever channel is non-empty.
        if (AppHelper.isEmptyString(channel)) {
            return null;
        }
        AdInfo result = null;

        //自有广告id
        String adID = null;

        if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            adID = currCode.getTop_un();

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            adID = currCode.getCsj_un();

        }

        // Board name, board token and description are copied independently, each only when
        // non-empty.
        if (!AppHelper.isEmptyString(adID)) {
            result = new AdInfo(adID, channel, 0);
            if (!AppHelper.isEmptyString(currCode.getBoardName())) {
                result.setAdModuleName(currCode.getBoardName());
            }
            if (!AppHelper.isEmptyString(currCode.getBoardToken())) {
                result.setAdModule(currCode.getBoardToken());
            }
            if (!AppHelper.isEmptyString(currCode.getDesc())) {
                result.setDesc(currCode.getDesc());
            }
        }
        return result;
    }

    /**
     * 根据广告id  获取图片样式
     */
    public static int getOriginalityStyle(String spaceAd, String channel) {

        // percent and style both start at 0, and 0 is returned whenever no style is hit.
        int percent = 0;

        int style = 0;

        int result = 0;
        //根据id寻找图片样式
        AdConfig4.PositionBean currCode = findPositionByCode(AdManager.getInstance().getAdConfig().getPosition(), spaceAd);

        // getAdConfig() above is used without a null check. getOriginalities() must be non-null
        // once the channel matches one of the seven names.
        if (currCode != null) {

            if (channel != null) {

                // Seven channel names are compared in order; the first equal one supplies its
                // style and hit percentage. An unmatched channel keeps percent at 0, so the result
                // stays 0.
                if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getCsjStyle();

                    percent = currCode.getOriginalities().getCsj();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getGdtStyle();

                    percent = currCode.getOriginalities().getGdt();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getDkStyle();

                    percent = currCode.getOriginalities().getDk();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getOfficialStyle();

                    percent = currCode.getOriginalities().getOfficial();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getToStyle();

                    percent = currCode.getOriginalities().getTo();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    //根据渠道查询图片样式
                    style = currCode.getOriginalities().getKsStyle();

                    percent = currCode.getOriginalities().getKs();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = currCode.getOriginalities().getOwStyle();
                    percent = currCode.getOriginalities().getOw();
                }

                // 按百分比命中样式
                if (percent > 0) {

                    // randomInt is uniform over 0 to 99, so the test below hits with probability
                    // percent/100, capped at 1. Example: percent 30 hits for randomInt 0 through
                    // 29, about 30% of calls. Percent 100 or more always hits.
                    int randomInt = (int) (Math.random() * 100);

                    if (percent > randomInt) {

                        result = style;

                    }

                }
            }
        }

        return result;
    }

    // 根据渠道获取平台id
    public static String getPlatformId(String channel) {
        // Returns the ID of the first platform whose channel equals the argument, or null when the
        // config, the list or a match is absent.
        if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getPlatform() != null&&AdManager.getInstance().getAdConfig().getPlatform().size()>0) {
            for (AdConfig4.PlatformBean item : AdManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(channel)) {
                    return item.getId();
                }
            }
        }
        return null;
    }

    // 按new_priority顺序依次取渠道
    private static String getNewPriorityChannel(AdConfig4.PriorityBean currPriority,String spaceAd) {

        // The spaceAd parameter holds the full cache key built by getPriorityAd, not a slot code.
        String result = null;

        if (currPriority.getNewPriority() != null && currPriority.getNewPriority().length > 0) {

            int size = currPriority.getNewPriority().length;

            String key = spaceAd;

            // The stored int is the position in new_priority to use on this call.
            int curIdx = app.ads2.AdConfigCache.getCachedInt(key);

            // Once the counter reaches the array length, null is returned and the counter stops
            // advancing. Nothing in this class resets it, so the weighted fallback then serves
            // every later call for this key.
            if (curIdx < size) {
                result = getChannelName(currPriority.getNewPriority()[curIdx]);
                // The counter advances even when getChannelName returns null for an unmapped code,
                // so such a code costs one call that falls through to the weighted map.
                curIdx++;
                app.ads2.AdConfigCache.putCachedInt(key, curIdx);
            }

        }
        return result;
    }

    //渠道名称
    private static String getChannelName(int i) {

        String channelName = null;

        // Maps new_priority codes 1, 2, 3, 4, 5, 8 and 10 to channel names; any other code returns
        // null.
        switch (i) {

            case 1:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 2:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 3:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 4:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 5:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 8:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

            case 10:

                channelName = Decryptor.decrypt(new byte[]{}, new byte[]{});

                break;

        }

        return channelName;

    }

    private static AdInfo buildAdFromPosition(AdConfig4.PositionBean target, String channel,int type) {

        // renderType stays 0 for the branch that does not set it and for an unmatched channel.
        int renderType = 0;

        String id = null;

        // Six channel names are checked, and channel must be non-null. A channel matching none of
        // them leaves id null, and the method then returns null.
        if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            id = pickIndexedId(channel,target.getCsj(),type);

            renderType = target.getCsjRenderType();

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            id = pickIndexedId(channel,target.getGdt(),type);

            renderType = target.getGdtRenderType();

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            // This branch sets only the ID, so the resulting AdInfo carries render type 0.
            id = pickIndexedId(channel,target.getDk(),type);

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            id = pickIndexedId(channel,target.getOfficial(),type);

            renderType = target.getOfficialRenderType();

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            id = pickIndexedId(channel,target.getKs(),type);

            renderType = target.getKsRenderType();

        } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            id = pickIndexedId(channel,target.getOw(),type);

            renderType = target.getOwRenderType();

        }



        // 构建广告并设置相关属性（模块、描述等）

        AdInfo adInfo = null;

        // A null id, from an unmatched channel or an empty configured ID, yields null with no
        // fallback to platform lookup.
        if (id != null) {

            adInfo = new AdInfo(id, channel, renderType);

            // Position metadata is copied field by field, each only when non-empty.
            if (!AppHelper.isEmptyString(target.getBoardName())) {

                adInfo.setAdModuleName(target.getBoardName());

            }

            if (!AppHelper.isEmptyString(target.getBoardToken())) {

                adInfo.setAdModule(target.getBoardToken());

            }

            if (!AppHelper.isEmptyString(target.getDesc())) {

                adInfo.setDesc(target.getDesc());

            }

        }

        return adInfo;

    }

    /**
     * Narrows a configured ID string to a single ID. Empty input gives null, and a string without
     * the list separator is returned unchanged. Otherwise the string is split and the cached index
     * picks one entry.
     */
    private static String pickIndexedId(String spaceAd, String id,int adType) {
        if(AppHelper.isEmptyString(id))
        {
            return null;
        }
        // The containment test and the split below use separately decrypted strings; String.split
        // treats its argument as a regular expression.
        if(!id.contains(Decryptor.decrypt(new byte[]{72}, new byte[]{}))){
            return id;
        }
        List<String> items = Arrays.asList(id.split(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        // split drops trailing empty strings, so a value made only of separators yields no items
        // and the method returns null.
        if (items.size() > 0) {
            int index = getStoredIndex(spaceAd,adType);
            if (index < 0) {
                index = 0;
            }
            // Clamping keeps the index inside the list. Example: three IDs with a stored index of
            // 5 give the third ID; a stored index of -1 gives the first.
            index = Math.min(index, items.size() - 1); // 防止越界
            return items.get(index);
        }
        return null;
    }

    // 构建渠道权重表
    private static HashMap<String, String> buildWeightMap(AdConfig4.PriorityBean currPriority) {
        // Turns a priority entry into channel-name to weight-string pairs that pickWeightedKey
        // parses back to integers.
        HashMap<String, String> result = new HashMap<>();

        // 所有权重都不大于0时，非负的渠道取统一的值
        if (currPriority.getCsj() <= 0 && currPriority.getGdt() <= 0 && currPriority.getDk() <= 0 && currPriority.getOfficial() <= 0
                && currPriority.getTo() <= 0 && currPriority.getKs() <= 0 && currPriority.getOw() <= 0) {
            // Here every weight is at most zero, so the >= 0 test selects exactly the zero
            // weights, and a negative weight excludes its channel. Each kept channel gets the same
            // decrypted value, which must parse as an integer, so the later draw is uniform.
            // Example: gdt -1 and the other six at 0 give six equally likely channels.
            if (currPriority.getCsj() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getGdt() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getDk() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getOfficial() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getTo() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getKs() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (currPriority.getOw() >= 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {// 按广告权重
            // At least one weight is positive here. Only positive weights enter the map, stored as
            // decimal strings; zero or negative weights drop their channel.
            if (currPriority.getCsj() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getCsj());
            }
            if (currPriority.getGdt() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getGdt());
            }
            if (currPriority.getDk() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getDk());
            }
            if (currPriority.getOfficial() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getOfficial());
            }
            if (currPriority.getTo() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getTo());
            }
            if (currPriority.getKs() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getKs());
            }
            if (currPriority.getOw() > 0) {
                result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + currPriority.getOw());
            }
        }

        return result;
    }

    /**
     * 加权随机
     *
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        // Expands each key into weight + 1 copies and draws one copy uniformly. Example: {A: 2, B:
        // 1} gives A three copies and B two, so A is chosen 3/5 of the time, not 2/3. An empty map
        // returns null.
        String result = null;

        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> items = new ArrayList<>();
            for (String item : keys) {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, so every
                // map value must be an integer string.
                int temp = Integer.parseInt(weightMap.get(item));
                // The loop runs weight + 1 times, so a weight of -1 or lower adds no copies for
                // that key.
                for (int i = 0; i <= temp; i++) {
                    items.add(item);
                }
            }

            Random random = new Random();
            // HashMap iteration order does not affect the odds, because every copy in the list is
            // equally likely.
            result = items.get(random.nextInt(items.size()));
        }

        return result;
    }

    //累加计数
    public static void incrementShowCount(int adType) {
        // Only fullscreen (5) and reward (4) are counted; other types are ignored.
        if (adType == 5 || adType == 4) {
            // The key is a decrypted prefix plus the type, the same key getShowCount reads.
            String key = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            // Read, increment, write on the MMKV default instance; a stored negative count is
            // written back unchanged.
            int showCount = getShowCount(adType);
            if (showCount >= 0) {
                showCount++;
            }
            MMKV.defaultMMKV().encode(key,showCount);
        }
    }

    //    获取计数
    public static int getShowCount(int adType) {
        // Returns -1 for every type other than 4 and 5, marking it as not counted.
        boolean isMaxCount = adType == 5 || adType == 4;
        if (isMaxCount) {
            String key = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    //    兜底广告
    public static AdInfo getFallbackAd(int adType) {
        // Only reward (4) and splash (1) have fallbacks. The AdInfo's third argument is the type
        // code itself, and the channel is a fixed decrypted name.
        AdInfo ad = null;

        // 兜底广告配置
        AdConfig3 buttonClick = AdManager.getInstance().getMediaInfo();

        // Without media info there is no fallback, and getAd moves on to the remote config.
        if (buttonClick == null) {
            return null;
        }

        //兜底广告id
        switch (adType) {
            // The ID is not checked for emptiness. Any non-null media info therefore yields a
            // non-null ad for these two types, and getAd returns it without consulting the ad
            // config.
            case 4:
                ad = new AdInfo(buttonClick.getReward(), Decryptor.decrypt(new byte[]{}, new byte[]{}),4);
                break;
            case 1:
                ad = new AdInfo(buttonClick.getSplash(), Decryptor.decrypt(new byte[]{}, new byte[]{}),1);
                break;
        }


        return ad;
    }

    //    根据广告位获取广告
    public static AdInfo getAd(String spaceAd, int adType) {


        // 优先获取兜底广告
        AdInfo ad = getFallbackAd(adType);
        // Each later stage runs only if the earlier ones produced nothing. A slot found in the
        // position list never reaches the global switch stages, and reaches getPriorityAd only
        // through getAdByPosition.
        if (ad != null) {
            return ad;
        }

        // 获取配置信息
        AdConfig4.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }

        // 切换广告处理
        if (adConfig.getSwitchTo() == 1) {
            // switchTo equal to 1 enables the fixed-channel path; a null result continues to
            // position lookup instead of returning.
            ad = getSwitchedAd(adType);
            if (ad != null) {
                // Overwrites the source that getSwitchedAd already set on this AdInfo.
                ad.setSource(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                return ad;
            }
        }

        // 查找目标广告对象
        AdConfig4.PositionBean target = findPositionByCode(AdManager.getInstance().getAdConfig().getPosition(), spaceAd);

        // 多重开关广告处理
        if (target != null) {
            String channelType;

            // 启用顶层广告开关优先
            if (target.getTop_unEnable() > 0) {
                // The top-level switch is checked before the csj switch. When either is on,
                // getTopAd's result is final, even if it is null.
                channelType = Decryptor.decrypt(new byte[]{}, new byte[]{});
                ad = getTopAd(target, channelType);
            } else if (target.getCsj_unEnable() > 0) {
                channelType = Decryptor.decrypt(new byte[]{}, new byte[]{});
                ad = getTopAd(target, channelType);
            } else {
                // 若无开关启用，尝试获取指定广告位广告
                ad = getAdByPosition(target, adType);
            }
        } else {
            // 如果没有找到目标广告，尝试获取全局多广告开关配置
            if (AdManager.getInstance().getAdConfig() != null &&
                    AdManager.getInstance().getAdConfig().getTop_unEnable() != null) {

                // When this first global config object is non-null, it alone decides, even if the
                // type is disabled in it; the second object is then not consulted.
                AdConfig4.UnitedEnable categoryEnabledRate = AdManager.getInstance().getAdConfig().getTop_unEnable();
                if (isTypeEnabled(adType, categoryEnabledRate)) {
                    // 获取具体的广告ID渠道
                    ad = getUnitedAd(adType, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else if (AdManager.getInstance().getAdConfig() != null &&
                    AdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {

                AdConfig4.UnitedEnable categoryEnabledRate = AdManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isTypeEnabled(adType, categoryEnabledRate)) {
                    // 获取具体的广告ID渠道
                    ad = getUnitedAd(adType, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // 最后尝试加载获取优先级的方式
            if (ad == null) {
                // Reached only for slots absent from the position list, when the global switches
                // gave nothing.
                ad = getPriorityAd(adType);
            }
        }

        return ad;
    }

    //获取渠道【根据广告位位置】
    public static AdInfo getAdForPosition(String spaceAd, String channel, int adType) {
        // getAdConfig() is dereferenced without a null check, so config must be loaded before
        // calling.
        AdInfo ad = null;
        // 查询目标广告位置
        AdConfig4.PositionBean target = findPositionByCode(AdManager.getInstance().getAdConfig().getPosition(), spaceAd);
        // A known slot uses its own per-channel IDs with no fallback. An unknown slot falls back
        // to the platform entry for the channel.
        if (target != null) {
            ad = buildAdFromPosition(target, channel,adType);
        } else {
            ad = getAdByChannel(channel, adType);
        }
        return ad;
    }

    /**
     * priority2020 weights pick a channel, and the position's own ID for that channel is narrowed
     * by pickIndexedId. A missing ID falls back to the platform entry. Without priority2020, the
     * per-type priority path is used.
     */
    private static AdInfo getAdByPosition(AdConfig4.PositionBean target, int adType) {
        AdInfo ad = null;

        AdConfig4.PriorityBean priority = target.getPriority2020();

        if (priority != null) {
            String channel = null;

            String id = null;

            int renderType = 0;

            //按比例关系加载顺序
            HashMap<String, String> map = buildWeightMap(priority);

            // 加权随机触发广告位
            channel = pickWeightedKey(map);

            // Five channel names have position-level IDs here; a drawn channel matching none of
            // them leaves id null and renderType 0.
            if (channel != null) {
                if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    id = pickIndexedId(channel, target.getCsj(), adType);

                    renderType= target.getCsjRenderType();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    id = pickIndexedId(channel, target.getGdt(), adType);

                    renderType = target.getGdtRenderType();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    id = pickIndexedId(channel, target.getOfficial(), adType);

                    renderType = target.getOfficialRenderType();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    id = pickIndexedId(channel, target.getKs(), adType);

                    renderType = target.getKsRenderType();

                } else if (channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    id = pickIndexedId(channel, target.getOw(), adType);

                    renderType = target.getOwRenderType();

                }

            }

            // For these two channels the AdInfo is built from the position even when id is null.
            // For any other channel, a null id falls back to getAdByChannel, which returns null
            // when channel itself is null.
            if ((channel != null && channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) ||
                    channel != null && channel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            {
                ad =  new AdInfo(id, channel,renderType);
            }
            else
            {
                if(id == null) {
                    ad = getAdByChannel(channel, adType);
                }
                else
                    {
                        ad =  new AdInfo(id, channel,renderType);
                    }

            }

        } else {
            ad = getPriorityAd(adType);
        }

        // Metadata is copied only when the board name is set, so a token or description without a
        // board name is dropped. getTopAd, by contrast, copies each field independently.
        if (!AppHelper.isEmptyString(target.getBoardName()) && ad != null) {
            if (!AppHelper.isEmptyString(target.getBoardName())) {
                ad.setAdModuleName(target.getBoardName());
            }
            if (!AppHelper.isEmptyString(target.getBoardToken())) {
                ad.setAdModule(target.getBoardToken());
            }
            if (!AppHelper.isEmptyString(target.getDesc())) {
                ad.setDesc(target.getDesc());
            }
        }
        return ad;
    }


    /**
     * 根据广告位Code查询广告
     */
    private static AdConfig4.PositionBean findPositionByCode(List<AdConfig4.PositionBean> position, String spaceAd) {
        // Exact code match, first entry wins. Every entry needs a non-null code, and a null
        // spaceAd simply matches nothing.
        if (position != null && position.size() > 0) {
            for (AdConfig4.PositionBean item : position) {
                if (item.getCode().equals(spaceAd)) {
                    return item;
                }
            }
        }
        return null;
    }
}
