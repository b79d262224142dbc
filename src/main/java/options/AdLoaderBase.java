/*
 * Turns the OCR service's JSON reply into BankCardData. A nonzero error_code is thrown as
 * IdentifyError with the service's message; otherwise the fields of the result object are copied,
 * and a reply that cannot be parsed becomes IdentifyError 283505.
 */
package options;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.api.model.result.BankCardData;
import app.ocr.response.ResponseParser;
import com.app.identify.error.IdentifyError;

/**
 * Parses the OCR service's bank card answer (/ocr/v1/bankcard) into BankCardData.
 */
public class AdLoaderBase implements ResponseParser<BankCardData> {

    /**
     * Reads the "result" object; a service error becomes IdentifyError.
     */
    @Override
    public BankCardData parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            // getInt throws JSONException when error_code is not a number, which leads to the
            // 283505 branch.
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            BankCardData data = new BankCardData();
            JSONObject result = json.optJSONObject("result");
            // Without a result object the card data comes back empty, not as an error.
            if (result != null) {
                data.setBankCardNumber(result.optString("bank_card_number"));
                data.setBankName(result.optString("bank_name"));
                data.setHolderName(result.optString("holder_name"));
                data.setValidDate(result.optString("valid_date"));
                int type = result.optInt("bank_card_type");
                // 1 is debit and 2 is credit; any other value, including a missing field (optInt
                // gives 0), is Unknown.
                data.setBankCardType(type == 1 ? BankCardData.BankCardType.Debit
                        : type == 2 ? BankCardData.BankCardType.Credit : BankCardData.BankCardType.Unknown);
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
