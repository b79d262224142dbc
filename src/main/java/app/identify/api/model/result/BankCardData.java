package app.identify.api.model.result;

/**
 * Fields read from a bank card by the OCR service.
 */
public class BankCardData {

    /**
     * Kind of card, from the service's bank_card_type (0 unknown, 1 debit, 2 credit).
     */
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String bankName;
    private String holderName;
    private String validDate;
    private BankCardType bankCardType = BankCardType.Unknown;

    /** Returns the card number. */
    public String getBankCardNumber() {
        return bankCardNumber;
    }

    /** Sets the card number. */
    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    /** Returns the issuing bank's name. */
    public String getBankName() {
        return bankName;
    }

    /** Sets the issuing bank's name. */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /** Returns the card holder's name. */
    public String getHolderName() {
        return holderName;
    }

    /** Sets the card holder's name. */
    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /** Returns the validity date as printed. */
    public String getValidDate() {
        return validDate;
    }

    /** Sets the validity date. */
    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    /** Returns the kind of card. */
    public BankCardType getBankCardType() {
        return bankCardType;
    }

    /** Sets the kind of card. */
    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }
}
