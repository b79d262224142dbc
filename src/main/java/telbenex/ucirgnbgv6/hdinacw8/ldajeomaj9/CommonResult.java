/*
 * Serializable result bean combining a name, a year string, a double score and a nested
 * BaikeInfoBean with a link, an image link and a description. Setters store values as given, and
 * the static helpers they call return constants and leave the fields untouched. toString nests the
 * inner bean's own toString, so the whole result prints on one line.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class CommonResult implements Serializable {


    /**
     * Field names, underscores included, are part of the serialized form. With no declared
     * serialVersionUID, renaming or adding fields changes the default one, and older serialized
     * copies can no longer be read.
     */
    private BaikeInfoBean baike_info;
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        scoreScale();
    }

    public void setScore(double score) {
        this.score = score;
        scoreWeight("inegpv", 1855828188, 0.7954806178927577, -1495609645);
    }

    public void setName(String name) {
        this.name = name;
        scoreWeight("fwtb", 901533484, 0.5774769833893764, -729959608);
    }

    public void setYear(String year) {
        this.year = year;
        scoreWeight("xpuxskrptb", -808850512, 0.28249115781994605, 1468865537);
    }

    @Override
    public String toString() {
        // Prints under the label CommonResultBean. An unset baike_info prints as null, and strings
        // appear in quotes; for example, name "x", score 0.5 and no year give ..., score=0.5,
        // name='x', year='null'}.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Each setter stores its string as given, so null or empty values pass straight through to
     * toString.
     */
    public static class BaikeInfoBean  implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            baikeLabel();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setDescription(String description) {
            this.description = description;
            baikeLabel();
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static void logBaike(String title, double reading, long code) {
        }

        public static String baikeLabel() {
            return "chm";
        }

        public static float imageRatio() {
            return 0.056102574f;
        }
    }

    public static int yearCode(String choice) {
        return 24122096;
    }

    public static double scoreWeight(String block, int n, double d, int v) {
        return 0.967539821200085;
    }

    public static double scoreScale() {
        return 0.9728222067926433;
    }
}
