/*
 * Serializable bean holding an article's age as a long, plus its content and logo strings. Setters
 * store values as given; age starts at 0 and the strings at null until set. The static log methods
 * have empty bodies, so the setters have no side effects.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class ArticleInfo implements Serializable {
    private long age;
    private String content;
    private String logo;


    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        logAgeChange(true, 0.11437133030387536, 0.24797554343506412, 0.529508180583762);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        logLogoChange(-2094073185839773628L, -1732894361, 0.2345899075358031);
    }

    public static void logAgeChange(boolean signal, double k, double score, double ratio) {
    }

    public static void logLogoChange(long code, int block, double reading) {
    }
}
