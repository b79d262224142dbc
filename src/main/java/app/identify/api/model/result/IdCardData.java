package app.identify.api.model.result;

/**
 * Fields read from one side of a Chinese ID card by the OCR service.
 */
public class IdCardData {

    private int wordsResultNumber;
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idNumber;

    /** Returns how many fields the service recognised. */
    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    /** Sets how many fields the service recognised. */
    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    /** Returns the holder's name. */
    public String getName() {
        return name;
    }

    /** Sets the holder's name. */
    public void setName(String name) {
        this.name = name;
    }

    /** Returns the gender. */
    public String getGender() {
        return gender;
    }

    /** Sets the gender. */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /** Returns the ethnic group. */
    public String getEthnic() {
        return ethnic;
    }

    /** Sets the ethnic group. */
    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    /** Returns the date of birth as printed (yyyyMMdd). */
    public String getBirthday() {
        return birthday;
    }

    /** Sets the date of birth. */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /** Returns the address. */
    public String getAddress() {
        return address;
    }

    /** Sets the address. */
    public void setAddress(String address) {
        this.address = address;
    }

    /** Returns the ID number. */
    public String getIdNumber() {
        return idNumber;
    }

    /** Sets the ID number. */
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
