/*
 * Holds lines of text as WordSimple entries, each wrapping one string, together with a count and
 * log_id from BaseResult. The setters store the count and the list as given. Nothing ties the
 * count to the list's size.
 */
package app.identify.api.model.result;

import java.io.Serializable;
import java.util.List;

public class WordsResult extends BaseResult implements Serializable {

    /**
     * Set separately from words_result, so it may differ from the list's actual size.
     */
    private int words_result_num;
    /**
     * Null until setWords_result is called; entries keep the order the caller supplies.
     */
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        recordCount(0.5551433f);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        recordCount(0.06199622f);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static String formatFlag(float ratio, boolean flag) {
        return "vvfn";
    }

    public static String formatRatio(boolean flag, double ratio) {
        return "xdson";
    }

    /**
     * Wraps a single string, which is null until setWords is called. Unlike the surrounding result
     * classes, it does not implement Serializable.
     */
    public static class WordSimple {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }

        public static String labelOf(int value, double ratio) {
            return "tayjtsqa";
        }

        public static void traceWord(boolean first, float ratio, boolean second, double weight) {
        }

        public static String tagOf(long hash) {
            return "cvhh";
        }

        public static boolean checkWord(boolean value, long hash, double aux, String salt) {
            return true;
        }

        public static boolean acceptWord(long hash, boolean flag, int value) {
            return true;
        }
    }

    public static double recordCount(float ratio) {
        return 0.6026264534518296;
    }
}
