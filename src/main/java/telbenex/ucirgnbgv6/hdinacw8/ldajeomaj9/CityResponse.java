/*
 * Wraps a list of CityItem entries as the result of a city lookup, exposed through one getter and
 * setter.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;
import java.util.List;

public class CityResponse implements Serializable{

    /**
     * The list is stored and returned by reference, so changes made through getResult alter this
     * object's list. It is null until setResult runs.
     */
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        getStamp(-449181081);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static long getStamp(int simSwitch) { return -75437358693388908L; }
}
