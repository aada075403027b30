package com.we.base.message.enums;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MessageEnumsTest {

    @Test
    public void templatePhraseIsLookedUpByMessageTypeKey() {
        assertEquals("布置了${}作业", MessageTemplateTypeEnum.getValue(MessageTypeEnum.RELEASE_MICROLECTUREWORK.key()));
        // DELETE_CLASS shares key 6 with REFUSE_ADD_CLASS_APPL: the first declared wins
        assertEquals("拒绝你加入 ${}", MessageTemplateTypeEnum.getValue(MessageTypeEnum.REFUSE_ADD_CLASS_APPL.key()));
        assertEquals(6, MessageTemplateTypeEnum.DELETE_CLASS.intKey());
        assertNull(MessageTemplateTypeEnum.getValue("999"));
    }

    @Test
    public void typeKeyIsLookedUpByValueLastMatchWins() {
        assertEquals(126, MessageTypeEnum.getKeyWithValue("bd_release"));
        assertEquals(0, MessageTypeEnum.getKeyWithValue("unknown"));
    }
}
