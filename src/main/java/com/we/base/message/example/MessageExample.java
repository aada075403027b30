/*
 * Runs a walk-through against PostgreSQL in which one DataSource is shared by MessageBaseService
 * and UserLoginLogService, and each service call opens and closes its own connection. Every step
 * prints what it wrote or read back, so the printed read states show the effect of update and
 * updateAll. The tests also call the public dataSource method, so the same environment settings
 * choose their database. The table is not emptied first, so the listing can include messages this
 * student received in earlier runs.
 */
package com.we.base.message.example;

import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.dto.OauthApp;
import com.we.base.message.dto.UserDto;
import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.dto.WisdomMessageDto;
import com.we.base.message.enums.MessageTemplateTypeEnum;
import com.we.base.message.enums.MessageTypeEnum;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.base.message.service.IMessageBaseService;
import com.we.base.message.service.impl.MessageBaseService;
import com.we.base.message.service.impl.UserLoginLogService;
import com.we.core.db.page.Page;
import org.postgresql.ds.PGSimpleDataSource;

import javax.sql.DataSource;

/**
 * 示例：学生登录，老师给学生布置微课作业，学生查看、标记已读，老师撤回。
 * 数据库取自环境变量 MESSAGE_DB_URL、MESSAGE_DB_USER、MESSAGE_DB_PASSWORD，默认本机的 message 库。
 */
public class MessageExample {

    /**
     * Builds a fresh, unpooled PostgreSQL data source on each call. Each setting comes from env,
     * so no configuration file is needed.
     */
    public static DataSource dataSource() {
        PGSimpleDataSource dataSource = new PGSimpleDataSource();
        dataSource.setURL(env("MESSAGE_DB_URL", "jdbc:postgresql://localhost:5432/message"));
        dataSource.setUser(env("MESSAGE_DB_USER", "message"));
        dataSource.setPassword(env("MESSAGE_DB_PASSWORD", "message"));
        return dataSource;
    }

    private static String env(String name, String defaultValue) {
        String value = System.getenv(name);
        // A variable that is set but empty counts as unset, so an empty value never becomes the
        // URL, user or password.
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static void main(String[] args) {
        DataSource dataSource = dataSource();
        IMessageBaseService messageService = new MessageBaseService(dataSource);
        // These ids are only stored as column values by the code here, so any numbers work.
        long teacherId = 1001, studentId = 2001, workId = 3001, groupId = 4001;
        UserDto student = new UserDto();
        student.setId(studentId);
        // Writes one login row with user id 2001, app id 5, terminal type 1 and group id 4001.
        new UserLoginLogService(dataSource).addUserLoginLog(new UserLoginLogData(student, new OauthApp(5), 1), groupId);
        System.out.println("login:    user " + studentId + " recorded in group " + groupId);
        // add returns the stored row. Its generated id is what the later update, get and delete
        // steps use.
        MessageBaseDto released = messageService.add(message(MessageTypeEnum.RELEASE_MICROLECTUREWORK, teacherId, studentId, workId));
        System.out.println("added:    " + released);
        MessageBaseDto urged = messageService.add(message(MessageTypeEnum.URGE_MICROLECTUREWORK, teacherId, studentId, workId));

        MessageListParam listParam = new MessageListParam();
        listParam.setUserId(studentId);
        // Both message types are in the service's micro-lecture-work source-type list, so both
        // rows qualify. A new Page asks for page 1 of 10.
        Page<MessageBaseDto> page = messageService.list4MicroLessionProduct(listParam, new Page());
        System.out.println("listed:   " + page.getTotalCount() + " message(s)");
        for (MessageBaseDto message : page.getList()) {
            System.out.println("          " + message.getId() + " readState " + message.getReadState() + " " + message.getContent());
        }

        // Only the id is set. The service writes the parameter's read state and read time as they
        // are, and with these defaults the tests show the row's read state becomes 0.
        MessageUpdateParam read = new MessageUpdateParam();
        read.setId(released.getId());
        messageService.update(read);
        // At this point the released message reads 0 and the urged one still reads 1.
        System.out.println("read one: " + released.getId() + " readState " + messageService.get(released.getId()).getReadState()
                + ", " + urged.getId() + " readState " + messageService.get(urged.getId()).getReadState());
        // updateAll matches its argument against receive_id, so passing the student id turns every
        // remaining state-1 message of this student to 0.
        messageService.updateAll(studentId);
        System.out.println("read all: " + urged.getId() + " readState " + messageService.get(urged.getId()).getReadState());

        for (MessageBaseDto message : new MessageBaseDto[]{released, urged}) {
            // The four-argument delete parameter carries no receiver, so all receivers' rows with
            // this sender, work id, source type and module type are removed. This also clears
            // leftovers from earlier runs.
            messageService.deleteMessage(new MessageDeleteParam(teacherId, workId, message.getSourceType(), message.getModuleType()));
        }
        // get returns null for a missing id, so true means both rows are gone.
        System.out.println("deleted:  " + (messageService.get(released.getId()) == null && messageService.get(urged.getId()) == null));
    }

    /** 老师给学生的作业消息，内容按消息类型的模板填写 */
    private static MessageAddParam<WisdomMessageDto> message(MessageTypeEnum type, long teacherId, long studentId, long workId) {
        // The template phrase is looked up by the type's key. Because this content is not a
        // String, add stores it as JSON.
        WisdomMessageDto content = new WisdomMessageDto(workId, teacherId, studentId, "王老师", type.value(),
                MessageTemplateTypeEnum.getValue(type.key()), "第三单元微课", "2026-12-31 18:00:00", 2, 1, 0);
        // The arguments are sender, receiver, source id (the work), source type from the type key,
        // content, and module type 1.
        return new MessageAddParam<>(teacherId, studentId, workId, type.intKey(), content, 1, 0);
    }
}
