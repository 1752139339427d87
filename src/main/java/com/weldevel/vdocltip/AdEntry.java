/*
 * Plain holder for one configuration item: each setter only assigns its one field, with no check
 * or conversion, and code in the same package reads the fields directly rather than through
 * getters, as the tests do with entries of xnsvideo_data. A field whose setter is never called
 * keeps its Java default, which is null for the strings and false for check_localad. The tests
 * expect a failed splash request to append an entry whose splashmode and fb_splash_inter are empty
 * strings and whose check_localad is false, so a reader may meet empty strings as well as null.
 */
package com.weldevel.vdocltip;

/**
 * One item of the fetched ad configuration. Each field is named after the JSON key it is read
 * from; introbannermode, contestsbannermode and howtousebannermode are never read from it.
 */
public class AdEntry {
    /**
     * check_localad is the only boolean field. Every other field keeps the JSON value as text,
     * even the duration and the modes, so any numeric or flag use has to parse or compare the
     * string itself.
     */
    boolean check_localad;
    String check_gamemode;
    String gamezop_url;
    String qureka_url;
    String three_url;
    String chkintergamead;
    /**
     * Stored as the text received, so an empty or non-numeric duration is not caught here; whoever
     * turns it into a number meets that case.
     */
    String interad_duration;
    String image1;
    String image2;
    String image3;
    /**
     * The ...nativemode fields hold one mode string per screen for native ads, the ...bannermode
     * fields from introbannermode to ratebannermode do the same for banners, and the fields from
     * tatostartmode to exityesmode do it for taps and back presses; this class gives their values
     * no meaning.
     */
    String startonenativemode;
    String starttwonativemode;
    String ratenativeadmode;
    String fivebtnnativemode;
    String datingtipnativemode;
    String exitnativeadmode;
    String advicenativemode;
    String detailnativemode;
    String introbannermode;
    String fivebtnbannermode;
    String datingtipbannermode;
    String advicebannermode;
    String detailbannermode;
    String contestsbannermode;
    String howtousebannermode;
    String startonebannermode;
    String starttwobannermode;
    String exitbannermode;
    String ratebannermode;
    /**
     * splashmode selects the splash path. The tests serve "off", "fb", "admob" and "openapp", and
     * they expect a value such as "none" to match no path, so the splash waits for its timer.
     */
    String splashmode;
    String tatostartmode;
    String taptostarttwomode;
    String fivebtnbackmode;
    String datingtipitemclickmode;
    String datingtipbackmode;
    String adviceitemclickmode;
    String advicebackmode;
    String detailbackmode;
    String taptostartbackmode;
    String fivebtnclickmode;
    String exityesmode;
    /**
     * The tests expect item 0's startappid, admob_interid, admob_openadid and privacypolicy to
     * reach AdConfig's STARTAPPAD, ADMOB_INTER_AD, ADMOB_OPEN_AD and PRIVACY_POLICY, while the
     * same keys in later items stay only in their own entry; for example, fb_splash_inter1 is
     * found in entry 1.
     */
    String startappid;
    String admob_interid;
    String admob_bannerid;
    String admob_nativeid;
    String admob_openadid;
    /**
     * Each fb_ id belongs to one placement and mirrors the mode field of the same screen and
     * action, for example fb_datingtipbackinter alongside datingtipbackmode.
     */
    String fb_startonenativead;
    String fb_starttwonativead;
    String fb_ratenativead;
    String fb_fivebtnnativead;
    String fb_datingtipnativead;
    String fb_exitnativead;
    String fb_advicenativead;
    String fb_detailnativead;
    String fb_startonebannerad;
    String fb_starttwobannerad;
    String fb_exitbannerad;
    String fb_ratebannerad;
    String fb_fivebtnbannerad;
    String fb_datingtipbannerad;
    String fb_advicebannerad;
    String fb_detailbannerad;
    String fb_splash_inter;
    String fb_tatostartinter;
    String fb_taptostarttwointer;
    String fb_taptostartbackinter;
    String fb_fivebtnclickinter;
    String fb_fivebtnbackinter;
    String fb_datingtipclickinter;
    String fb_datingtipbackinter;
    String fb_adviceitemclickinter;
    String fb_advicebackinter;
    String fb_detailbackinter;
    String fb_exityesinter;
    String privacypolicy;

    /**
     * Setters accept any value, null included, and overwrite the previous one, so when one is
     * called twice the last value is kept.
     */
    public void setCheckLocalAd(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setCheckGameMode(String check_gamemode) {
        this.check_gamemode = check_gamemode;
    }

    public void setGamezopUrl(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setQurekaUrl(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setThreeUrl(String three_url) {
        this.three_url = three_url;
    }

    public void setChkInterGameAd(String chkintergamead) {
        this.chkintergamead = chkintergamead;
    }

    /**
     * The string is kept unchanged. If the key holds a number, it arrives here in its text form.
     */
    public void setInterAdDuration(String interad_duration) {
        this.interad_duration = interad_duration;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setStartOneNativeMode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStartTwoNativeMode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setRateNativeAdMode(String ratenativeadmode) {
        this.ratenativeadmode = ratenativeadmode;
    }

    public void setFiveBtnNativeMode(String fivebtnnativemode) {
        this.fivebtnnativemode = fivebtnnativemode;
    }

    public void setDatingTipNativeMode(String datingtipnativemode) {
        this.datingtipnativemode = datingtipnativemode;
    }

    public void setExitNativeAdMode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setAdviceNativeMode(String advicenativemode) {
        this.advicenativemode = advicenativemode;
    }

    public void setDetailNativeMode(String detailnativemode) {
        this.detailnativemode = detailnativemode;
    }

    /**
     * Because the fetch never calls this setter, introbannermode stays null on every fetched
     * entry, and a reader must not expect a value from it.
     */
    public void setIntroBannerMode(String introbannermode) {
        this.introbannermode = introbannermode;
    }

    public void setFiveBtnBannerMode(String fivebtnbannermode) {
        this.fivebtnbannermode = fivebtnbannermode;
    }

    public void setDatingTipBannerMode(String datingtipbannermode) {
        this.datingtipbannermode = datingtipbannermode;
    }

    public void setAdviceBannerMode(String advicebannermode) {
        this.advicebannermode = advicebannermode;
    }

    public void setDetailBannerMode(String detailbannermode) {
        this.detailbannermode = detailbannermode;
    }

    public void setContestsBannerMode(String contestsbannermode) {
        this.contestsbannermode = contestsbannermode;
    }

    public void setHowToUseBannerMode(String howtousebannermode) {
        this.howtousebannermode = howtousebannermode;
    }

    public void setStartOneBannerMode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setStartTwoBannerMode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setExitBannerMode(String exitbannermode) {
        this.exitbannermode = exitbannermode;
    }

    public void setRateBannerMode(String ratebannermode) {
        this.ratebannermode = ratebannermode;
    }

    /**
     * An unknown splashmode is stored as it comes rather than rejected. The tests expect the
     * splash to fall back on its timer in that case instead of failing.
     */
    public void setSplashMode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setTaTostartMode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setTapToStartTwoMode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setFiveBtnBackMode(String fivebtnbackmode) {
        this.fivebtnbackmode = fivebtnbackmode;
    }

    public void setDatingTipItemClickMode(String datingtipitemclickmode) {
        this.datingtipitemclickmode = datingtipitemclickmode;
    }

    public void setDatingTipBackMode(String datingtipbackmode) {
        this.datingtipbackmode = datingtipbackmode;
    }

    public void setAdviceItemClickMode(String adviceitemclickmode) {
        this.adviceitemclickmode = adviceitemclickmode;
    }

    public void setAdviceBackMode(String advicebackmode) {
        this.advicebackmode = advicebackmode;
    }

    public void setDetailBackMode(String detailbackmode) {
        this.detailbackmode = detailbackmode;
    }

    public void setTapToStartBackMode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setFiveBtnClickMode(String fivebtnclickmode) {
        this.fivebtnclickmode = fivebtnclickmode;
    }

    public void setExitYesMode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    /**
     * The tests expect item 0's value here to end up in AdConfig.STARTAPPAD.
     */
    public void setStartAppId(String startappid) {
        this.startappid = startappid;
    }

    /**
     * The tests expect an empty admob_interid to skip the admob overlay and its ad, so the start
     * screen opens at once.
     */
    public void setAdMobInterId(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdMobBannerId(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdMobNativeId(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    /**
     * The tests expect an empty open-ad id on the openapp path to make the load fail, and a failed
     * load still goes on to the start screen.
     */
    public void setAdMobOpenAdId(String admob_openadid) {
        this.admob_openadid = admob_openadid;
    }

    public void setFbStartOneNativeAd(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFbStartTwoNativeAd(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFbRateNativeAd(String fb_ratenativead) {
        this.fb_ratenativead = fb_ratenativead;
    }

    public void setFbFiveBtnNativeAd(String fb_fivebtnnativead) {
        this.fb_fivebtnnativead = fb_fivebtnnativead;
    }

    public void setFbDatingTipNativeAd(String fb_datingtipnativead) {
        this.fb_datingtipnativead = fb_datingtipnativead;
    }

    public void setFbExitNativeAd(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFbAdviceNativeAd(String fb_advicenativead) {
        this.fb_advicenativead = fb_advicenativead;
    }

    public void setFbDetailNativeAd(String fb_detailnativead) {
        this.fb_detailnativead = fb_detailnativead;
    }

    public void setFbStartOneBannerAd(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFbStartTwoBannerAd(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFbExitBannerAd(String fb_exitbannerad) {
        this.fb_exitbannerad = fb_exitbannerad;
    }

    public void setFbRateBannerAd(String fb_ratebannerad) {
        this.fb_ratebannerad = fb_ratebannerad;
    }

    public void setFbFiveBtnBannerAd(String fb_fivebtnbannerad) {
        this.fb_fivebtnbannerad = fb_fivebtnbannerad;
    }

    public void setFbDatingTipBannerAd(String fb_datingtipbannerad) {
        this.fb_datingtipbannerad = fb_datingtipbannerad;
    }

    public void setFbAdviceBannerAd(String fb_advicebannerad) {
        this.fb_advicebannerad = fb_advicebannerad;
    }

    public void setFbDetailBannerAd(String fb_detailbannerad) {
        this.fb_detailbannerad = fb_detailbannerad;
    }

    /**
     * The tests expect an empty fb_splash_inter to make the fb splash skip its ad and open the
     * start screen straight away.
     */
    public void setFbSplashInter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFbTaTostartInter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setFbTapToStartTwoInter(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFbTapToStartBackInter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFbFiveBtnClickInter(String fb_fivebtnclickinter) {
        this.fb_fivebtnclickinter = fb_fivebtnclickinter;
    }

    public void setFbFiveBtnBackInter(String fb_fivebtnbackinter) {
        this.fb_fivebtnbackinter = fb_fivebtnbackinter;
    }

    public void setFbDatingTipClickInter(String fb_datingtipclickinter) {
        this.fb_datingtipclickinter = fb_datingtipclickinter;
    }

    public void setFbDatingTipBackInter(String fb_datingtipbackinter) {
        this.fb_datingtipbackinter = fb_datingtipbackinter;
    }

    public void setFbAdviceItemClickInter(String fb_adviceitemclickinter) {
        this.fb_adviceitemclickinter = fb_adviceitemclickinter;
    }

    public void setFbAdviceBackInter(String fb_advicebackinter) {
        this.fb_advicebackinter = fb_advicebackinter;
    }

    public void setFbDetailBackInter(String fb_detailbackinter) {
        this.fb_detailbackinter = fb_detailbackinter;
    }

    public void setFbExitYesInter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    /**
     * The tests expect an item that lacks the privacypolicy key to stop the parse at that item.
     * The items before it stay as entries and the later ones are never added.
     */
    public void setPrivacyPolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
