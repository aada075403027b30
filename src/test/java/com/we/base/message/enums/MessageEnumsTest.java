/*
 * Checks two enum lookups. A message type's key selects its template phrase, and a type value maps
 * back to a numeric key.
 */
package com.we.base.message.enums;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MessageEnumsTest {

    @Test
    public void templatePhraseIsLookedUpByMessageTypeKey() {
        assertEquals("布置了${}作业", MessageTemplateTypeEnum.getValue(MessageTypeEnum.RELEASE_MICROLECTUREWORK.key()));
        assertEquals("拒绝你加入 ${}", MessageTemplateTypeEnum.getValue(MessageTypeEnum.REFUSE_ADD_CLASS_APPL.key()));
        assertEquals("班级已解散", MessageTemplateTypeEnum.getValue(MessageTypeEnum.DELETE_CLASS.key()));
        assertEquals("老师点赞了孩子的作业", MessageTemplateTypeEnum.getValue(MessageTypeEnum.TEACHER_PRAISE_ASSINGNMENT_ANSWER_4_GUARDIAN.key()));
        assertEquals("点赞了你的作业", MessageTemplateTypeEnum.getValue(MessageTypeEnum.TEACHER_PRAISE_ASSINGNMENT_ANSWER.key()));
        // A key with no template gives null instead of throwing.
        assertNull(MessageTemplateTypeEnum.getValue("999"));
    }

    @Test
    public void typeKeyIsLookedUpByValueLastMatchWins() {
        // When several types share this value, the last match's key is returned, as the test name
        // says.
        assertEquals(126, MessageTypeEnum.getKeyWithValue("bd_release"));
        // A value that no type has gives 0.
        assertEquals(0, MessageTypeEnum.getKeyWithValue("unknown"));
    }
}
