/*
 * Carries one message from a sender to a receiver. It holds numeric ids for the sender, receiver,
 * source and sender role, module and sub-module codes, a sender name, template text, a message
 * type, a description, an end time, a module name and three extension strings. Bean Validation
 * annotations set a lower bound on moduleType and on the sender, receiver and source ids, and
 * require the sender name, template and message type to be non-blank; these rules apply only when
 * a validator checks the object. Three constructors fill growing subsets of the fields, and a
 * no-argument constructor plus setters allow building the object field by field. equals, hashCode
 * and toString all cover the same fifteen fields, so two instances that are equal by value also
 * hash alike.
 */
package com.we.base.message.dto;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 消息对象
 */
public class WisdomMessageDto implements Serializable {
    /**
     * DecimalMin with value 1 makes a validator reject 0 and negative values, and the int default
     * is 0. So any instance built without a module type fails once it is validated.
     */
    @DecimalMin(value = "1", message = "发送者id不能为空")
    private int moduleType;

    /**
     * No constraint here, so 0, which the nine-argument and no-argument constructors leave in
     * place, passes validation.
     */
    private int subModuleType;

    /**
     * Same minimum of 1 as the receiver and source ids, so the long default of 0 left by the
     * no-argument constructor fails it.
     */
    @DecimalMin(value = "1", message = "发送者id不能为空")
    private long sendId;

    @DecimalMin(value = "1", message = "接收者id不能为空")
    private long receiveId;

    @DecimalMin(value = "1", message = "消息来源id不能为空")
    private long sourceId;

    /**
     * NotBlank rejects null, the empty string and text made only of whitespace, so a sender name
     * of a single space fails.
     */
    @NotBlank(message = "发送者名称不能为空")
    private String senderName;

    @NotBlank(message = "模板内容不能为空")
    private String template;

    /**
     * equals compares this with exact String equality, so two messages whose types differ only in
     * letter case are unequal.
     */
    @NotBlank(message = "消息类型不能为空")
    private String messageType;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Unlike the annotated fields above, describe, endTime, senderRoleId, moduleName and the
     * extend fields carry no constraints, so null or 0 passes validation.
     */
    private String describe;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String endTime;

    public long getSenderRoleId() {
        return senderRoleId;
    }

    public void setSenderRoleId(long senderRoleId) {
        this.senderRoleId = senderRoleId;
    }

    /**
     * Unlike the other ids, this has no lower bound. Every constructor except the no-argument one
     * sets it.
     */
    private long senderRoleId;
    /**
     * No constructor sets moduleName, so it stays null until setModuleName is called. equals,
     * hashCode and toString still include it.
     */
    private String moduleName;
    /**
     * The three extension strings are filled only by the fourteen-argument constructor or by their
     * setters; the other constructors leave them null.
     */
    private String extend1;
    private String extend2;
    private String extend3;

    /**
     * Arguments come in the order sourceId, sendId, receiveId, then senderName, messageType and
     * template. The ids are all long and the strings are next to each other, so swapped arguments
     * still compile. moduleType stays 0, below its minimum of 1, so setModuleType must be called
     * before validation.
     */
    public WisdomMessageDto(long sourceId, long sendId, long receiveId, String senderName, String messageType,
                            String template,
                            String describe, String endTime, long senderRoleId) {
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.sourceId = sourceId;
        this.senderName = senderName;
        this.template = template;
        this.describe = describe;
        this.endTime = endTime;
        this.senderRoleId = senderRoleId;
        this.messageType = messageType;
    }

    /**
     * 构造函数 用于传送moduleType
     */
    public WisdomMessageDto(long sourceId, long sendId, long receiveId, String senderName, String messageType,
                            String template,
                            String describe, String endTime, long senderRoleId, int moduleType, int subModuleType) {
        // Sets the same fields as the nine-argument constructor, plus the module and sub-module
        // codes passed last.
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.sourceId = sourceId;
        this.senderName = senderName;
        this.template = template;
        this.describe = describe;
        this.endTime = endTime;
        this.senderRoleId = senderRoleId;
        this.messageType = messageType;
        this.moduleType = moduleType;
        this.subModuleType = subModuleType;
    }

    /**
     * Adds the three extension strings to the eleven-argument form; moduleName is still left null.
     */
    public WisdomMessageDto(long sourceId, long sendId, long receiveId, String senderName, String messageType,
                            String template,
                            String describe, String endTime, long senderRoleId, int moduleType, int subModuleType,
                            String extend1, String extend2, String extend3) {
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.sourceId = sourceId;
        this.senderName = senderName;
        this.template = template;
        this.describe = describe;
        this.endTime = endTime;
        this.senderRoleId = senderRoleId;
        this.messageType = messageType;
        this.moduleType = moduleType;
        this.subModuleType = subModuleType;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
    }

    /**
     * Leaves every number at 0 and every string null, so the object fails validation until the
     * required fields are set through setters.
     */
    public WisdomMessageDto() {
    }

    public int getModuleType() {
        return this.moduleType;
    }

    public int getSubModuleType() {
        return this.subModuleType;
    }

    public long getSendId() {
        return this.sendId;
    }

    public long getReceiveId() {
        return this.receiveId;
    }

    public long getSourceId() {
        return this.sourceId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getTemplate() {
        return this.template;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setSubModuleType(int subModuleType) {
        this.subModuleType = subModuleType;
    }

    public void setSendId(long sendId) {
        this.sendId = sendId;
    }

    public void setReceiveId(long receiveId) {
        this.receiveId = receiveId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    /**
     * Returns true at once for the same reference and false for null or other types through
     * instanceof. It then compares fields in order, primitives with != and strings in a null-safe
     * way, and returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WisdomMessageDto)) {
            return false;
        } else {
            WisdomMessageDto other = (WisdomMessageDto) o;
            // Asking the other object's canEqual keeps equality symmetric. A subclass that
            // overrides canEqual to demand its own type makes a base instance and a subclass
            // instance unequal in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getModuleType() != other.getModuleType()) {
                return false;
            } else if (this.getSubModuleType() != other.getSubModuleType()) {
                return false;
            } else if (this.getSendId() != other.getSendId()) {
                return false;
            } else if (this.getReceiveId() != other.getReceiveId()) {
                return false;
            } else if (this.getSourceId() != other.getSourceId()) {
                return false;
            } else {
                // A pair of strings counts as equal when both are null or when equals holds. A
                // null on only one side gives false, so a null senderName never equals a non-null
                // one.
                Object thisSenderName = this.getSenderName();
                Object otherSenderName = other.getSenderName();
                if (thisSenderName == null) {
                    if (otherSenderName != null) {
                        return false;
                    }
                } else if (!thisSenderName.equals(otherSenderName)) {
                    return false;
                }

                Object thisTemplate = this.getTemplate();
                Object otherTemplate = other.getTemplate();
                if (thisTemplate == null) {
                    if (otherTemplate != null) {
                        return false;
                    }
                } else if (!thisTemplate.equals(otherTemplate)) {
                    return false;
                }

                Object thisMessageType = this.getMessageType();
                Object otherMessageType = other.getMessageType();
                if (thisMessageType == null) {
                    if (otherMessageType != null) {
                        return false;
                    }
                } else if (!thisMessageType.equals(otherMessageType)) {
                    return false;
                }

                Object thisDescribe = this.getDescribe();
                Object otherDescribe = other.getDescribe();
                if (thisDescribe == null) {
                    if (otherDescribe != null) {
                        return false;
                    }
                } else if (!thisDescribe.equals(otherDescribe)) {
                    return false;
                }

                Object thisEndTime = this.getEndTime();
                Object otherEndTime = other.getEndTime();
                if (thisEndTime == null) {
                    if (otherEndTime != null) {
                        return false;
                    }
                } else if (!thisEndTime.equals(otherEndTime)) {
                    return false;
                }

                // senderRoleId is checked after the string fields. The order only changes which
                // mismatch returns first, not the result.
                if (this.getSenderRoleId() != other.getSenderRoleId()) {
                    return false;
                } else {
                    Object thisModuleName = this.getModuleName();
                    Object otherModuleName = other.getModuleName();
                    if (thisModuleName == null) {
                        if (otherModuleName != null) {
                            return false;
                        }
                    } else if (!thisModuleName.equals(otherModuleName)) {
                        return false;
                    }

                    Object thisExtend1 = this.getExtend1();
                    Object otherExtend1 = other.getExtend1();
                    if (thisExtend1 == null) {
                        if (otherExtend1 != null) {
                            return false;
                        }
                    } else if (!thisExtend1.equals(otherExtend1)) {
                        return false;
                    }

                    Object thisExtend2 = this.getExtend2();
                    Object otherExtend2 = other.getExtend2();
                    if (thisExtend2 == null) {
                        if (otherExtend2 != null) {
                            return false;
                        }
                    } else if (!thisExtend2.equals(otherExtend2)) {
                        return false;
                    }

                    Object thisExtend3 = this.getExtend3();
                    Object otherExtend3 = other.getExtend3();
                    if (thisExtend3 == null) {
                        if (otherExtend3 != null) {
                            return false;
                        }
                    } else if (!thisExtend3.equals(otherExtend3)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * A subclass that adds state can override this to refuse base-class instances; as written it
     * accepts any WisdomMessageDto, including subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WisdomMessageDto;
    }

    /**
     * Folds the fields that equals compares into one int by repeatedly multiplying by 59 and
     * adding, so equal objects always hash alike; int overflow simply wraps around.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Worked example: starting at 1, a moduleType of 2 gives 1*59+2 = 61, then a subModuleType
        // of 0 gives 61*59+0 = 3599.
        result = result * PRIME + this.getModuleType();
        result = result * PRIME + this.getSubModuleType();
        long sendId = this.getSendId();
        // Shift binds tighter than xor, so this is the high 32 bits xor the whole value, cast down
        // to its low 32 bits. Example: a sendId of 4294967301 (2^32+5) gives 1 xor 5 = 4.
        result = result * PRIME + (int) (sendId >>> 32 ^ sendId);
        long receiveId = this.getReceiveId();
        result = result * PRIME + (int) (receiveId >>> 32 ^ receiveId);
        long sourceId = this.getSourceId();
        result = result * PRIME + (int) (sourceId >>> 32 ^ sourceId);
        Object senderName = this.getSenderName();
        // A null string adds 0, the same term as a string whose hashCode is 0; equals still tells
        // the two apart.
        result = result * PRIME + (senderName == null ? 0 : senderName.hashCode());
        Object template = this.getTemplate();
        result = result * PRIME + (template == null ? 0 : template.hashCode());
        Object messageType = this.getMessageType();
        result = result * PRIME + (messageType == null ? 0 : messageType.hashCode());
        Object describe = this.getDescribe();
        result = result * PRIME + (describe == null ? 0 : describe.hashCode());
        Object endTime = this.getEndTime();
        result = result * PRIME + (endTime == null ? 0 : endTime.hashCode());
        long senderRoleId = this.getSenderRoleId();
        result = result * PRIME + (int) (senderRoleId >>> 32 ^ senderRoleId);
        Object moduleName = this.getModuleName();
        result = result * PRIME + (moduleName == null ? 0 : moduleName.hashCode());
        Object extend1 = this.getExtend1();
        result = result * PRIME + (extend1 == null ? 0 : extend1.hashCode());
        Object extend2 = this.getExtend2();
        result = result * PRIME + (extend2 == null ? 0 : extend2.hashCode());
        Object extend3 = this.getExtend3();
        result = result * PRIME + (extend3 == null ? 0 : extend3.hashCode());
        return result;
    }

    /**
     * Prints all fifteen fields in the same order that equals checks them. Null strings appear as
     * the word null, and template and extension text appear in full, so the output grows with
     * them.
     */
    public String toString() {
        return "WisdomMessageDto(moduleType=" + this.getModuleType() + ", subModuleType=" + this.getSubModuleType() + ", sendId=" + this.getSendId() + ", receiveId=" + this.getReceiveId() + ", sourceId=" + this.getSourceId() + ", senderName=" + this.getSenderName() + ", template=" + this.getTemplate() + ", messageType=" + this.getMessageType() + ", describe=" + this.getDescribe() + ", endTime=" + this.getEndTime() + ", senderRoleId=" + this.getSenderRoleId() + ", moduleName=" + this.getModuleName() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ")";
    }
}
