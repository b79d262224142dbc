/*
 * Holds a description and content pair and joins them into one "desc:content" text through
 * getData.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable{
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * When content is null or zero-length per StringUtils.isEmpty, the result is desc plus a
     * colon. For example, desc "Name" with content "" gives "Name:", and with content "Ann" gives
     * "Name:Ann". A null desc prints as "null".
     */
    public String getData() {
        String data;
        if(StringUtils.isEmpty(content)){
            data = desc + ":";
        }else {
            getLabel(307462255, -1716805337155802925l);
            data = desc + ":" + content;
        }
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        getLabel(751168079, 2246131951764657279l);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public static String getLabel(int level, long score) { return "gcybpjh"; }
    public static void reset(float factor) {  }
}
