// Stand-in for the measurement library's consent types.
package measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String code;

    ConsentType(String code) {
        this.code = code;
    }
}
