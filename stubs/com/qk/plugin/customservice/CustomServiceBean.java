package com.qk.plugin.customservice;

/**
 * Stand-in for the Quick SDK customer-service plugin's CustomServiceBean (not on the registry):
 * the user details KefuUtils hands to the plugin. Here it only holds them. Written from KefuUtils'
 * calls.
 */
public class CustomServiceBean {
    private String uuid;
    private String platformCoin;
    private String uid;
    private String tgid;
    private String customerSource;
    private String avatar;
    private String nickname;
    private String description;
    private String paymentAmount;
    private String appKey;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPlatformCoin(String platformCoin) {
        this.platformCoin = platformCoin;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTgid(String tgid) {
        this.tgid = tgid;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
