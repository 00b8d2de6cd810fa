package instrumental;

/**
 * The device's instrumental-track settings that the server answers for a phone model and OS:
 * headset type, proofreading offset, and whether to proofread singing or upload a sample file.
 */
public class InstrumentalConfig {
    private String phoneModel;
    private String osVersion;
    private int headsetType;
    private int proofreadingValue;
    private boolean needProofreadSing;
    private boolean needUploadFile;

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getHeadsetType() {
        return headsetType;
    }

    public void setHeadsetType(int headsetType) {
        this.headsetType = headsetType;
    }

    public int getProofreadingValue() {
        return proofreadingValue;
    }

    public void setProofreadingValue(int proofreadingValue) {
        this.proofreadingValue = proofreadingValue;
    }

    public boolean isNeedProofreadSing() {
        return needProofreadSing;
    }

    public void setNeedProofreadSing(boolean needProofreadSing) {
        this.needProofreadSing = needProofreadSing;
    }

    public boolean isNeedUploadFile() {
        return needUploadFile;
    }

    public void setNeedUploadFile(boolean needUploadFile) {
        this.needUploadFile = needUploadFile;
    }
}
