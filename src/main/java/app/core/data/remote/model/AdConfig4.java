/*
 * Holds an advertising configuration as a tree of plain beans. AdConfig4 carries one
 * AdConfigModel, which holds lists of PositionBean, PriorityBean and PlatformBean objects, a
 * dimension map, an AdConfig2 template and two UnitedEnable switch sets. Each PositionBean can
 * carry its own Originalities and PriorityBean. Setters store values and getters hand back the
 * stored references, so lists, maps and arrays are shared with whoever set or reads them. Every
 * bean except PlatformBean is a non-static inner class and so needs an enclosing AdConfig4
 * instance. The static helpers called from the setters return fixed values and change no state, so
 * each setter's only lasting effect is its assignment.
 */
package app.core.data.remote.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseBean and overrides its jsonObjToJavaBean hook; all configuration data sits in the
 * single model field below.
 */
public class AdConfig4 extends BaseBean{


    /**
     * Nothing in this class assigns this field and it has no setter, so getModel returns null
     * until the field is filled by other means.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference as is, which may be null; callers should check before reading
     * nested values.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores both code and ratio and returns the same int on every call, so callers get one value
     * for any input.
     */
    public static int resolveCode(int code, float ratio) {
        return 173991233;
    }

    /**
     * Returns null for any argument, a null one included, without reading the object.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }


    /**
     * Top-level settings. Being an inner class, an instance is created as outer.new
     * AdConfigModel() from an existing AdConfig4. Int and long fields read 0 and object fields
     * read null until their setters run.
     */
    public class AdConfigModel {

        private int day;
        private int off;
        private int turn;
        private int switchTo;
        private String channel; //渠道
        private String csite;
        private String aid;
        private int adPopConfirm;
        private int adTurn;
        /**
         * Stored and returned by reference with no copy, so adding to the list after setPosition
         * changes what getPosition returns; null until set, never replaced with an empty list.
         */
        private List<PositionBean> position;
        /**
         * Same sharing rule as position: the caller's list object is kept, and it is null until
         * setPriority runs.
         */
        private List<PriorityBean> priority;
        private String barrel;
        private String ab_test_groups;
        private String backupField;
        /**
         * Entries are PlatformBean, the one static nested bean, so this list can be built without
         * an AdConfig4 instance.
         */
        private List<PlatformBean> platform;
        /**
         * Held by reference; no copy of the AdConfig2 object is taken.
         */
        private AdConfig2 template;
        /**
         * A long, so setRegister_time accepts the full 64-bit range without narrowing.
         */
        private long register_time;
        private String platform_str;
        private String activity_platform;
        /**
         * The map is kept by reference; edits through getDimension() are seen by every holder of
         * this model.
         */
        private Map<String, String> dimension;
        private int isForceWaterfall;
        /**
         * Holds a whole UnitedEnable switch set, unlike PositionBean's field of the same name,
         * which is a single int.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * setAppId stores this value with no helper call, as do setCsite and setActivity_platform.
         */
        private int appId;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the same map instance that was passed to setDimension, or null if it was never
         * set.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Returns the model-wide priority list; each PositionBean may also hold its own separate
         * PriorityBean via getPriority2020.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // computeScore returns a constant that is dropped here, so the assignment above is
            // this setter's only effect.
            computeScore(8640401773713234870L, 0.9538838926637933);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // applyScale has an empty body, so this call does nothing beyond the call itself.
            applyScale(0.70817524F, 0.8968003F, 0.26699752F);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // buildTag returns a fixed int that is discarded; adTurn keeps exactly the value
            // passed in.
            buildTag(0.21871257F, false, "lspwdsid");
        }

        public void setAid(String aid) {
            this.aid = aid;
            buildTag(0.9624591F, false, "semdro");
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeScore(2091733077208502260L, 0.948713094193352);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // toStamp computes nothing from its arguments, so the stored barrel string is
            // unaffected by this call.
            toStamp(-358439403, 0.7223749571255208);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            buildTag(0.35207838F, true, "vftqjrwd");
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // checkPath returns true here and the result is ignored; a null csj_unEnable is stored
            // as is.
            checkPath("nrtlyecru", true, 8245088230712009746L);
        }

        public void setDay(int day) {
            this.day = day;
            // For example setDay(7) stores 7, and getDay() then returns 7; the checkPath call
            // between them has no influence.
            checkPath("djsuhkoby", false, 7796309110810758790L);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            // A null map is accepted and stored; getDimension() will then return null.
            buildTag(0.35115284F, true, "ctwbm");
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            computeScore(-6700942495437240024L, 0.5630764769065214);
        }

        public void setOff(int off) {
            this.off = off;
            toStamp(-1643831436, 0.16845749422123113);
        }

        public void setPlatform(List<PlatformBean> platform) {
            // The caller's list becomes this model's list; passing null clears it.
            this.platform = platform;
            toStamp(1364700529, 0.9998269250127518);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            applyScale(0.589474F, 0.58685887F, 0.8618561F);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            toStamp(926954368, 0.8516182688605389);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            applyScale(0.7113158F, 0.8458402F, 0.8411648F);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // The offset and ratio given to toStamp do not alter register_time; the value set is
            // the value read back.
            toStamp(1902051317, 0.7830548453169686);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            buildTag(0.4409994F, true, "wbrfihihid");
        }

        public void setTemplate(AdConfig2 template) {
            this.template = template;
            // Only the reference is stored, so later changes to the AdConfig2 object are visible
            // through getTemplate().
            toStamp(303393956, 0.12209724475848072);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            checkPath("ikdkm", true, -6743083811604910377L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            toStamp(460552873, 0.7781103555844084);
        }

        /**
         * Reads neither seed nor weight and returns one fixed double; every caller in this class
         * drops the result.
         */
        public static double computeScore(long seed, double weight) {
            return 0.11923423850793524;
        }

        /**
         * Returns true for any path, flag and seed, a null path included, since none of the
         * arguments is read.
         */
        public static boolean checkPath(String path, boolean strict, long seed) {
            return true;
        }

        /**
         * Empty body: a call has no effect whatever the three scale values are.
         */
        public static void applyScale(float scaleX, float scaleY, float scaleZ) {}

        /**
         * Returns the same long for every offset and ratio; nothing is computed from them.
         */
        public static long toStamp(int offset, double ratio) {
            return 9138910831546253630L;
        }

        /**
         * Returns a fixed int whatever ratio, flag or tag is passed; a null tag is accepted
         * because it is never read.
         */
        public static int buildTag(float ratio, boolean flag, String tag) {
            return -897452697;
        }
    }


    /**
     * Enable switches kept as ints plus one splash string; each int reads 0 until set. As an inner
     * class it needs an enclosing AdConfig4, e.g. outer.new UnitedEnable().
     */
    public class UnitedEnable {

        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String among these fields; it stays null until setSplashBottomCode runs.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * The one setter in this class that makes no helper call after its assignment.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // checkState returns true and the result is dropped, so feedEnable holds exactly the
            // argument.
            checkState(0.70964295F, "vxbm", -869989310, 0.6574051633897415);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            checkState(0.20603156F, "qvryowtitw", 330550925, 0.12015192304463618);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            checkState(0.30348897F, "kcpkgspc", -1982213009, 0.21148806266305475);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            checkState(0.11606079F, "xlcpfx", 1196899374, 0.8306046913845405);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // buildLabel returns a fixed string that is discarded; rewardEnable is the only state
            // changed.
            buildLabel(4518056519407066013L, true);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            buildLabel(-3173451241524455548L, false);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            buildLabel(1147801650457788445L, true);
        }

        /**
         * Returns the same string literal for any seed and flag.
         */
        public static String buildLabel(long seed, boolean flag) {
            return "wvrwo";
        }

        /**
         * Returns true; none of the four arguments is read.
         */
        public static boolean checkState(float ratio, String key, int code, double weight) {
            return true;
        }
    }


    /**
     * Static nested, unlike the other beans, so new AdConfig4.PlatformBean() works without an
     * AdConfig4 instance, using the explicit public no-arg constructor.
     */
    public static class PlatformBean {
        public PlatformBean() {
        }

        /**
         * Each of the seven formats from banner to interactionfull has a String field and a
         * matching int ...RenderType field; the strings start null and the ints 0 until set.
         */
        private String id;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String appKey;
        private String splash;
        private int splashRenderType;
        private String reward;
        private int rewardRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String feed;
        private int feedRenderType;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // formatCode returns a fixed string that is not used here; banner keeps the value
            // given.
            formatCode(false, true, 1490262647);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // markEntry has an empty body, so this call leaves every field as it was.
            markEntry("gpasmhdb", true);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            isBlocked(false);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            // scaleValue returns a constant that is discarded; fullscreen is stored unchanged.
            scaleValue(0.8800508F);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            formatName(0.7101783148668955, -6825408710975005280L, 0.3119625F);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            isBlocked(false);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            markEntry("tkk", true);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            markEntry("ygnqa", false);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            markEntry("teyb", true);
        }

        public void setReward(String reward) {
            this.reward = reward;
            isBlocked(false);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            formatName(0.6582158680894635, -3009181225822482053L, 0.41519886F);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            formatName(0.48141970326890715, 1932769715085775641L, 0.054501474F);
        }

        /**
         * Returns false whatever flag is passed.
         */
        public static boolean isBlocked(boolean flag) {
            return false;
        }

        /**
         * Returns one fixed string; first, second and code are not read.
         */
        public static String formatCode(boolean first, boolean second, int code) {
            return "cnvsuh";
        }

        /**
         * Empty body; key may be null since it is never read.
         */
        public static void markEntry(String key, boolean flag) {}

        /**
         * Returns a fixed int regardless of ratio.
         */
        public static int scaleValue(float ratio) {
            return 1333743832;
        }

        /**
         * Returns a fixed string for any ratio, seed and scale.
         */
        public static String formatName(double ratio, long seed, float scale) {
            return "nidwna";
        }
    }

    /**
     * One slot entry: a board name, code and token, String fields under short keys each paired
     * with an int render type, a cache value, two int enable values, an Originalities object and a
     * per-slot PriorityBean. Inner class, so it needs an enclosing AdConfig4.
     */
    public class PositionBean {

        private String boardName;
        private String code;
        private String boardToken;
        private String dk;
        private String csj;
        private String gdt;
        private String ow;
        private String ks;
        private int cache;
        private int csjRenderType;
        private int officialRenderType;
        private String official;
        private int gdtRenderType;
        private int owRenderType;
        private int ksRenderType;
        private Originalities originalities;
        /**
         * An int here, while AdConfigModel's field of the same name is a UnitedEnable object; code
         * that reads both must not mix them up.
         */
        private int csj_unEnable;
        private String csj_un;
        private String top_un;
        private int top_unEnable;
        private String desc;
        /**
         * A PriorityBean kept per slot, separate from AdConfigModel's priority list; null until
         * setPriority2020 runs.
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Reads the type field declared just below; its position in the class body does not
         * matter.
         */
        public int getType() {
            return type;
        }

        /**
         * Defaults to 0 like the other ints, and is assigned only through setType.
         */
        private int type;

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // refresh has an empty body, so this setter's only effect is storing cache.
            refresh();
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            refresh();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            refresh();
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            refresh();
        }

        public void setDk(String dk) {
            this.dk = dk;
            refresh();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            refresh();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            refresh();
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // Stores the reference; changes made later to the Originalities object show through
            // getOriginalities().
            refresh();
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            refresh();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            refresh();
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            refresh();
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Empty body: every setter that calls it gains no effect beyond its own assignment.
         */
        public static void refresh() {}

    }

    /**
     * Int values with matching ...Style ints under short keys, plus a to/toStyle pair that
     * PositionBean has no field for; all read 0 until set. Inner class, needs an enclosing
     * AdConfig4.
     */
    public class Originalities {

        private int dk;
        private int ow;
        private int to;
        private int ks;
        private int gdt;
        private int dkStyle;
        private int owStyle;
        private int toStyle;
        private int ksStyle;
        private int gdtStyle;
        private int csj;
        private int official;
        private int csjStyle;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // computeStyle returns a constant that is dropped; csjStyle holds exactly the
            // argument.
            computeStyle(false, 0.0022064447F, 0.7709074384144299);
        }

        public void setDk(int dk) {
            this.dk = dk;
            isReady();
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            isReady();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeStyle(true, 0.5522688F, 0.16656341994434487);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            isReady();
        }

        public void setOfficial(int official) {
            this.official = official;
            // getStamp reads no field and its result is discarded, so only official changes here.
            getStamp();
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
            isReady();
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            computeStyle(false, 0.9152508F, 0.8174345347925369);
        }

        public void setTo(int to) {
            this.to = to;
            computeStyle(false, 0.92632586F, 0.9663035741191078);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            getStamp();
        }

        /**
         * Returns the same long for any flag, ratio and weight.
         */
        public static long computeStyle(boolean flag, float ratio, double weight) {
            return 7393826380452773030L;
        }

        /**
         * Returns true on every call; it checks no field.
         */
        public static boolean isReady() {
            return true;
        }

        /**
         * Despite its name it reads no field: it returns one fixed long.
         */
        public static long getStamp() {
            return -3025707555487003234L;
        }

    }

    /**
     * Int values under short keys plus type and an int array; the ints read 0 until set. Inner
     * class, needs an enclosing AdConfig4.
     */
    public class PriorityBean {

        private int csj;
        private int gdt;
        private int ks;
        private int ow;
        private int to;
        private int dk;
        private int type;
        private int official;
        /**
         * Kept and returned by reference: writing into the array after setNewPriority changes what
         * getNewPriority returns. Null until set; no length is enforced.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // computeOrder returns a constant that is ignored, so dk holds exactly the value
            // passed.
            computeOrder(0.7334454142921529, 0.09995920299684447, "lpbfrfy", true);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeOrder(0.3779413573322181, 0.49140082411801556, "ykdh", false);
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computeOrder(0.5548783509132483, 0.8044587106747911, "tjrsgwrj", false);
        }

        public void setOfficial(int official) {
            this.official = official;
            computeOrder(0.24639600620688484, 0.2953994852647889, "iwcjqnbsk", true);
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeOrder(0.040163591507171414, 0.5511236685556288, "bbpyxoysis", true);
        }

        public void setTo(int to) {
            this.to = to;
            computeOrder(0.5079505294260931, 0.6723689479568496, "kxpalv", false);
        }

        public void setType(int type) {
            this.type = type;
            computeOrder(0.25777959383163385, 0.8324670844027061, "cpou", false);
        }

        /**
         * Returns one fixed long; weight, ratio, key and flag are not read, so a null key is
         * accepted.
         */
        public static long computeOrder(double weight, double ratio, String key, boolean flag) {
            return -9166284803000285278L;
        }

    }


}
