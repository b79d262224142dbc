/*
 * Holds a result with a count field and a list of CommonResult entries, plus log_id from
 * BaseResult. Both setters store their values as given.
 */
package app.identify.api.model.result;

import java.io.Serializable;
import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;

public class FruitResult extends BaseResult implements Serializable {
    /**
     * Stored independently of result; nothing checks that it equals the list's size.
     */
    private int result_num;

    private List<CommonResult> result;

    public List<CommonResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResult> result) {
        this.result = result;
        recordUpdate(-2312312993188226767L, -1647803888, -1309484084);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        recordUpdate(6369626805758668718L, -288399882, -1358128724);
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static void recordUpdate(long stamp, int first, int second) {
    }
}
