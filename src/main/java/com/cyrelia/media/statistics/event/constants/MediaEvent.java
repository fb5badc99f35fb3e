/*
 * Names of the media events sent by MediaReporter. Two of them are templates: RANK_EVENT_PREFIX
 * plus a level gives "event_rank_30" for level 30, and DAY_RETENTION_FORMAT formatted with 2 gives
 * "day2_retention".
 */
package com.cyrelia.media.statistics.event.constants;

public interface MediaEvent {

    String LOGIN = "event_login";
    String REG = "reg";
    String CREATE_ROLE = "event_create_role";
    String COMPLETED_TUTORIAL = "event_completed_tutorial";
    String LEVEL_ACHIEVED = "event_level_achieved";
    String JOIN_GROUP = "join_group";
    String INITIATED_CHECKOUT = "event_initiated_checkout";
    String PURCHASED = "event_purchased";

    String RANK_EVENT_PREFIX = "event_rank_";

    String FIRST_LOGIN = "first_open";
    String APP_OPEN = "app_open";

    String DAY_RETENTION_FORMAT = "day%s_retention";

    /**
     * Firebase 付费预测
     */
    String FIREBASE_PREDICT_PAYER = "Firebase_Predict_Payer";
}
