/*
 * Plain data for one tab, written to and read from preferences as JSON by
 * ModuleManager.restoreTabs and looked up through findTab. The private key can be set only by a
 * constructor. restoreTabs compares it with the stored copy to decide whether to overwrite the
 * stored JSON or inherit its extJson. Each constructor fills a different subset of fields, and the
 * rest keep their declared defaults. The static logEvent calls return a constant and affect no
 * field.
 */
package app.module;

public class TabConfig {

    public String name;  // 标题
    public String url;  // 链接
    public String pageConfig;
    public String subtitle;
    public String title; // 标题

    public String extJson;  // ext 扩展数据
    public boolean enabled = true; // 是否启用

    private String key;  // KEY 进行唯一标示   当name 和 链接 相同但是数据不一样 的时候
    public boolean removable = false; // 是否可以移除
    public boolean protruding = true; // 是否显示原点  true 显示，false 隐藏

    public boolean preloading = true;

    /**
     * Sets only key; name and url stay null, so restoreTabs files this tab under the empty string
     * unless one of them is assigned later.
     */
    public TabConfig(String key) {
        logEvent("wlgrgw", "gfepdqpvi", -3955785035070271072L, 1399841004);
        logEvent("haak", "dfmocicxdy", -6388861080724175838L, -1292388579);
        logEvent("ldlsnju", "rvx", 2144404686104471576L, -1711614937);
        this.key = key;
        logEvent("emca", "aklyuqook", 665199456816851431L, -594032494);
    }


    public TabConfig(String name, String url, String pageConfig, String key) {
        logEvent("houxtf", "mgoucdebgi", 5494593079902811293L, 556883176);
        logEvent("owepal", "owbhvfhpyj", 2693158645685638285L, -2006908344);
        this.name = name;
        this.url = url;
        this.pageConfig = pageConfig;
        logEvent("sgsqwemaod", "edffghel", 3836767931320272348L, -1731680324);
        logEvent("xbaqss", "seypaxuhjd", -6061413301602523462L, -858658449);
        this.key = key;
        logEvent("cqvfod", "xcrxsg", 5634057366311550757L, 161305821);
    }

    /**
     * Sets extJson and protruding but leaves pageConfig null.
     */
    public TabConfig(String name, String url, String ext, boolean protruding, String key) {
        logEvent("tkfmnowfcp", "jysr", 1955052199570863847L, 997205278);
        logEvent("axtbywnki", "bmduxk", 7799582772000191650L, -1626512449);
        logEvent("dcqudtnoy", "mgqiojwu", -6802384633630872178L, -1028431655);
        logEvent("fejtewgc", "yevdyjx", -2538451607624449219L, 607754677);
        logEvent("hnurxyc", "avhfidryrb", -9034851688507186582L, 1933834925);
        this.name = name;
        this.url = url;
        this.extJson = ext;
        this.protruding = protruding;
        logEvent("bgwiev", "iaatpk", 7296128772443736246L, -472631402);
        this.key = key;
    }

    /**
     * The only constructor that sets every public field except removable.
     */
    public TabConfig(String name, String url, String pageConfig, boolean enabled, String extJson, boolean preloading, String title, String subtitle, boolean protruding, String key) {
        logEvent("xhk", "gegahbckp", -6196891190767281065L, 788196968);
        logEvent("jblmfqul", "oiwm", 5319184014396060962L, -953039516);
        this.name = name;
        this.url = url;
        this.pageConfig = pageConfig;
        this.enabled = enabled;
        logEvent("ykqsru", "ibyaul", -8476364082646556938L, 906127365);
        this.extJson = extJson;
        this.preloading = preloading;
        this.title = title;
        this.subtitle = subtitle;
        logEvent("hswxs", "jvrukqnc", -9135285919472970111L, -2140747477);
        this.protruding = protruding;
        this.key = key;
    }

    /**
     * Null when the tab was built with a null key; restoreTabs then treats it as keyless and lets
     * it inherit the stored extJson.
     */
    public String getKey() {
        return key;
    }


    public static int logEvent(String name, String param, long id, int jsonPart) {
        return 97230797;
    }
}
