/*
 * Catalogues message types as enum constants, each pairing an int key with a string value through
 * the IEnum accessors. intKey() returns the number, key() returns the same number as a decimal
 * string, and value() returns the string. getKeyWithValue works the other way by scanning every
 * constant in declaration order, so the order of the constant list below decides which key a
 * shared value resolves to.
 */
package com.we.base.message.enums;

import com.we.core.common.enums.IEnum;

/**
 * Each constant pairs a unique int key with a string value. Values are not unique across
 * constants, so a lookup by value can match several constants.
 */
public enum MessageTypeEnum implements IEnum {
    ADD_FRIEND_APPL(1, "addFriendAppl"),
    AGREE_ADD_FRIEND_APPL(2, "agreeAddFriendAppl"),
    REFUSE_ADD_FRIEND_APPL(3, "refuseAddFriendAppl"),
    //收到作业消息
    RELEASE_ASSINGNMENT_SHEET(7, "releaseWork"),
    /**
     * RELEASE_MATCHING_EXERCISES and RELEASE_ASSEMBLE_TEST share one value:
     * getKeyWithValue("releaseFlickerEvaluation") visits 8 and then 9 and returns 9, so key 8
     * cannot be recovered from its value.
     */
    RELEASE_MATCHING_EXERCISES(8, "releaseFlickerEvaluation"),
    RELEASE_ASSEMBLE_TEST(9, "releaseFlickerEvaluation"),
    URGE_ASSINGNMENT_SHEET(10, "urgeWork"),
    /**
     * The urge and student-submit pairs share values in the same way: "urgeFlickerEvaluation"
     * resolves to 12 and "stuSubmitFlickerEvaluation" resolves to 15.
     */
    URGE_MATCHING_EXERCISES(11, "urgeFlickerEvaluation"),
    URGE_ASSEMBLE_TEST(12, "urgeFlickerEvaluation"),

    STU_SUBMIT_ASSINGNMENT_SHEET(13, "stuSubmitWork"),
    STU_SUBMIT_MATCHING_EXERCISES(14, "stuSubmitFlickerEvaluation"),
    STU_SUBMIT_ASSEMBLE_TEST(15, "stuSubmitFlickerEvaluation"),
    //收到作业评价
    PARENT_SUBMIT_ASSINGNMENT_SHEET(16, "parentSubmitWork"),
    /** 教师批阅作业 */
    TEACHER_REVIEW_ASSIGNMENT_ANSWER(17, "teacherReviewAssignmentAnswer"),
    //收到专题探究自更多消息类型
    URGE_WORD_SPLIT(18, "urgeWordSplit"),
    STU_SUBMIT_WORD_SPLIT(19, "stuSubmitWordSplit"),
    RELEASE_WORD_SPLIT(20, "releaseWordSplit"),

    URGE_ZK_SPECIALTOPIC(21, "urgeZKSpecialTopic"),
    STU_ZK_SPECIALTOPIC(22, "stuSubmitZKSpecialTopic"),
    RELEASE_ZK_SPECIALTOPIC(23, "releaseZKSpecialTopic"),

    URGE_GK_SPECIALTOPIC(24, "urgeGKSpecialTopic"),
    STU_GK_SPECIALTOPIC(25, "stuSubmitGKSpecialTopic"),
    RELEASE_GK_SPECIALTOPIC(26, "releaseGKSpecialTopic"),

    URGE_MICROLECTUREWORK(27, "urgeMicroLectureWork"),
    STU_MICROLECTUREWORK(28, "stuMicroLectureWork"),
    RELEASE_MICROLECTUREWORK(29, "releaseMicroLectureWork"),

    URGE_PRACTICE(30, "urgePractice"),
    STU_PRACTICE(31, "stuPractice"),
    RELEASE_PRACTICE(32, "releasePractice"),

    URGE_ERROR_PRACTICE(33, "urgeErrorPractice"),
    STU_ERROR_PRACTICE(34, "stuErrorPractice"),
    RELEASE_ERROR_PRACTICE(35, "releaseErrorPractice"),

    URGE_CARD_WORK(36, "urge_card_work"),
    STU_CARD_WORK(37, "stu_card_work"),
    RELEASE_CARD_WORK(38, "release_card_work"),
    //爆点消息
    REPLIY_FLOWER(100, "bd_release"),
    /**
     * Keys 100 to 128 mostly share a few values, and a lookup returns the last one declared:
     * "bd_release" gives 126, "bd_opus" gives 111, "bd_replies" gives 128 and "bd_conclusion"
     * gives 119.
     */
    REPLIY_THREME(101, "bd_release"),
    SUBMIT_OPUS(102, "bd_release"),
    EDIT_OPUS(103, "bd_opus"),
    SUBMIT_CONCLUSION(104, "bd_release"),
    SUBMIT_POINT(105, "bd_release"),
    SUBMIT_VOTE(106, "bd_release"),
    OPUS_APPRAISE(107, "bd_opus"),
    OPUS_COMMENT(108, "bd_opus"),
    OPUS_FLOWER(109, "bd_opus"),
    OPUS_MARKING(110, "bd_opus"),
    OPUS_STAR(111, "bd_opus"),
    REPLIES_STAR(112, "bd_replies"),
    REPLIES_APPRAISE(113, "bd_replies"),
    REPLIES_FLOWER(114, "bd_replies"),
    REPLIES_COMMENT(115, "bd_replies"),
    VIEWPOINT_COMMENT(116, "bd_viewpoint"),
    CONCLUSION_STAR(117, "bd_conclusion"),
    CONCLUSION_FLOWER(118, "bd_conclusion"),
    CONCLUSION_APPRAISE(119, "bd_conclusion"),
    RELEASE_THREME(120, "bd_release"),
    RELEASE_OPUS(121, "bd_release"),
    RELEASE_GROUP(122, "bd_release"),
    RELEASE_VOTE(123, "bd_release"),
    LAUNCH_VOTE(124, "bd_release"),
    SUBMIT_LAUNCH(125, "bd_release"),
    REPLIY_COMMUNITY_THREME(126, "bd_release"),
    REPLIES_COMMUNITY_FLOWER(127, "bd_replies"),
    REPLIES_COMMUNITY_COMMENT(128, "bd_replies"),
    /**
     * Both live-room constants share "bl_live_room", which resolves to 202.
     */
    CREATE_LIVE(201, "bl_live_room"),
    END_LIVE(202, "bl_live_room"),
    /**
     * Key 302 is declared before 301, so declaration order is not key order; the two values
     * differ, so lookups are unaffected.
     */
    TEACHER_PRAISE_ASSINGNMENT_ANSWER_4_GUARDIAN(302, "teacherPraiseAssignmentAnswer4Guardian"),
    TEACHER_PRAISE_ASSINGNMENT_ANSWER(301, "teacherPraiseAssignmentAnswer"),
    ADD_STUDY_RECORD(401, "df_study_record"),
    ADD_TEST_RECORD(402, "df_test_record"),
    ADD_RELEASE_TASK(403, "df_release"),
    UPDATE_TEST_RECORD(404, "update_test_record"),
    DEL_STUDY_RECORD(405, "del_study_record"),
    ADD_BOOK_REVIEW(406, "add_book_review"),
    CHECK_BOOK_REVIEW(407, "check_book_review"),
    REPLY_BOOK_REVIEW(408, "reply_book_review"),
    LIKE_BOOK_REVIEW(409, "like_book_review"),
    ADD_STUDENT_NOTICE(410, "add_student_notice"),
    ADD_RECITE_COMMENT(411, "add_recite_comment"),
    REPLY_RECITE_COMMENT(412, "reply_recite_comment"),
    LIKE_RECITE_RECORD(413, "like_recite_record"),
    ADD_RELEASE_READ_TASK(414, "df_read_release"),
    UPDATE_READ_TASK(415, "update_read_task"),
    DEL_READ_TASK(416, "del_read_task"),
    SUBMIT_READ_TASK_TEXT(417, "submit_read_task_text"),
    /**
     * Keys 4 to 6 are declared here rather than after 3, so values() does not return the constants
     * sorted by key.
     */
    ADD_CLASS_APPL(4, "addClassAppl"),
    AGREE_ADD_CLASS_APPL(5, "agreeAddClassAppl"),
    REFUSE_ADD_CLASS_APPL(6, "refuseAddClassAppl"),
    DELETE_CLASS(507, "deleteClass"),
    APPLY_QUIT_CIRCLE(601, "apply_quit_circle"),
    APPLY_JOIN_CIRCLE(602, "apply_join_circle");

    /** 按 value 查找 key，多个匹配时取最后一个，未找到返回 0 */
    public static int getKeyWithValue(String value) {
        // 0 can serve as the not-found result because no constant uses key 0; the smallest key is
        // 1.
        int key = 0;
        // The loop has no break, so each later match overwrites key, which is how the last match
        // wins.
        for (MessageTypeEnum e : MessageTypeEnum.values()) {
            // Every constant has a non-null value, so a null argument makes equals return false
            // for all of them and the method returns 0 instead of throwing.
            if (e.value().equals(value)) {
                key = e.intKey();
            }
        }
        return key;
    }


    /**
     * Both fields are assigned only by the constructor, once per constant.
     */
    private int key;
    private String value;


    private MessageTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Returns the key as text, e.g. "401" for ADD_STUDY_RECORD; intKey() gives the same number
        // as an int.
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public int intKey() {
        return key;
    }
}
