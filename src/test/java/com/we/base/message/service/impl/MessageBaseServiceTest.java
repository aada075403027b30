/*
 * Integration tests for MessageBaseService against the database chosen by
 * MessageExample.dataSource, so a reachable PostgreSQL with message_base is required. Each test
 * starts from an emptied table and adds rows through the service or the add helper. Results are
 * checked by comparing id lists, which pins down both which rows come back and their newest-first
 * order.
 */
package com.we.base.message.service.impl;

import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.dto.WisdomMessageDto;
import com.we.base.message.enums.MessageTypeEnum;
import com.we.base.message.example.MessageExample;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.core.db.page.Page;
import org.junit.Before;
import org.junit.Test;

import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class MessageBaseServiceTest {

    /**
     * This source type is in the micro-lecture-work list, so list4MicroLessionProduct keeps rows
     * that use it.
     */
    private static final int MICRO_RELEASE = MessageTypeEnum.RELEASE_MICROLECTUREWORK.intKey();

    /**
     * Uses the same environment-driven settings as the example.
     */
    private final DataSource dataSource = MessageExample.dataSource();

    private final MessageBaseService service = new MessageBaseService(dataSource);

    @Before
    public void emptyTable() throws SQLException {
        // Emptying the table before each test makes totals and id lists depend only on that test's
        // rows.
        sql("TRUNCATE message_base");
    }

    @Test
    public void addStoresContentAndGetReadsItBack() {
        WisdomMessageDto content = new WisdomMessageDto(30, 1, 2, "王老师", "releaseWork", "布置了${}作业", null, null, 0);
        MessageBaseDto added = service.add(new MessageAddParam<>(1, 2, 30, 7, content, 1, 0));
        // A new message's read state is 1 unless the parameter says otherwise.
        assertEquals(1, added.getReadState());
        // Non-string content comes back as JSON text containing its fields.
        assertTrue(added.getContent(), added.getContent().contains("\"senderName\":\"王老师\""));
        // The row returned by the insert's RETURNING equals the row that get reads back.
        assertEquals(added, service.get(added.getId()));
        // String content is stored verbatim, not as a quoted JSON string.
        assertEquals("plain text", add(2, 1, 7, 1, "plain text").getContent());
        // Only two rows exist, and their ids are consecutive, so an id 100 higher matches nothing.
        assertNull(service.get(added.getId() + 100));
    }

    @Test
    public void invalidParamsAreRefusedBeforeAnySql() {
        // A sender id of 0 and null content each violate a constraint.
        MessageAddParam<String> param = new MessageAddParam<>(0, 2, 30, 7, null, 1, 0);
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> service.add(param));
        // Both messages appear in one exception, which shows that every violation is reported.
        assertTrue(refused.getMessage(), refused.getMessage().contains("发送者id不能为空"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("消息内容不能为空"));
        assertThrows(IllegalArgumentException.class, () -> service.deleteMessage(new MessageDeleteParam(0, 30, 7, 1)));
        // Nothing was inserted, which shows the refusal happens before any SQL.
        assertEquals(0, list(param(2)).getTotalCount());
    }

    @Test
    public void updateMarksOneMessageRead() {
        MessageBaseDto message = add(2, 1, 7, 1, "x");
        MessageUpdateParam param = new MessageUpdateParam();
        param.setId(message.getId());
        // One row is changed, and it ends with read state 0 and the parameter's read time.
        assertEquals(1, service.update(param));
        MessageBaseDto read = service.get(message.getId());
        assertEquals(0, read.getReadState());
        assertEquals(param.getReadTime(), read.getReadTime());
    }

    @Test
    public void updateAllMarksOnlyThatReceiversUnreadMessages() {
        MessageBaseDto mine = add(2, 1, 7, 1, "x");
        MessageBaseDto other = add(3, 1, 7, 1, "x");
        // Receiver 2's row goes from 1 to 0 and gets a read time, while receiver 3's row stays at
        // 1.
        service.updateAll(2);
        assertEquals(0, service.get(mine.getId()).getReadState());
        assertTrue(service.get(mine.getId()).getReadTime() != null);
        assertEquals(1, service.get(other.getId()).getReadState());
    }

    @Test
    public void deleteMessageMatchesReceiverOnlyWhenGiven() {
        MessageBaseDto first = add(2, 1, 7, 1, "x");
        MessageBaseDto second = add(3, 1, 7, 1, "x");
        MessageBaseDto otherSource = add(2, 1, 8, 1, "x");
        // Rows first and second share sender 1, source 30, type 7 and module 1. Naming receiver 3
        // deletes only second.
        service.deleteMessage(new MessageDeleteParam(1, 30, 7, 1, 3));
        assertNull(service.get(second.getId()));
        assertEquals(first, service.get(first.getId()));
        // Without a receiver, every remaining match is deleted. otherSource has type 8, so it
        // survives.
        service.deleteMessage(new MessageDeleteParam(1, 30, 7, 1));
        assertNull(service.get(first.getId()));
        assertEquals(otherSource, service.get(otherSource.getId()));
    }

    @Test
    public void listPagesNewestFirstWithTotal() {
        MessageBaseDto older = add(2, 1, 7, 1, "x");
        MessageBaseDto newer = add(2, 1, 7, 1, "x");
        add(3, 1, 7, 1, "x");
        Page page = new Page();
        // With page size 1, page 1 is LIMIT 1 OFFSET 0 and page 2 is LIMIT 1 OFFSET 1.
        page.setPageSize(1);
        Page<MessageBaseDto> first = service.list(param(2), page);
        // Receiver 3's row is not counted, so the total is 2.
        assertEquals(2, first.getTotalCount());
        assertEquals(Arrays.asList(newer), first.getList());
        page.setCurrentPage(2);
        assertEquals(Arrays.asList(older), service.list(param(2), page).getList());
    }

    @Test
    public void listFilters() throws SQLException {
        // After update, this row's read state is 0, so the unread filter below drops it.
        MessageBaseDto read = add(2, 1, 7, 1, "x");
        MessageUpdateParam update = new MessageUpdateParam();
        update.setId(read.getId());
        service.update(update);
        MessageBaseDto fromOtherSender = add(2, 5, 7, 1, "x");
        MessageBaseDto otherModule = add(2, 1, 7, 2, "x");
        MessageBaseDto old = add(2, 1, 7, 1, "x");
        // The service cannot set create_time, so raw SQL moves this row eight days back, outside
        // the last-week window.
        sql("UPDATE message_base SET create_time = now() - interval '8 days' WHERE id = ?", old.getId());

        // The default listing skips the backdated row and returns the other three newest first.
        assertEquals(ids(otherModule, fromOtherSender, read), ids(list(param(2)).getList()));
        MessageListParam unread = param(2);
        unread.setReadState(1);
        assertEquals(ids(otherModule, fromOtherSender), ids(list(unread).getList()));
        MessageListParam bySender = param(2);
        // Only sender 5 matches. Sender 6 has no rows, so an unmatched value in the list is
        // harmless.
        bySender.setSendIds(Arrays.asList(5L, 6L));
        assertEquals(ids(fromOtherSender), ids(list(bySender).getList()));
        MessageListParam byModule = param(2);
        byModule.setModuleTypes(Arrays.asList(2L));
        assertEquals(ids(otherModule), ids(list(byModule).getList()));
        MessageListParam all = param(2);
        // Turning off the last-week window brings the backdated row back, giving 4.
        all.setLastWeekMark(false);
        assertEquals(4, list(all).getTotalCount());
        // A begin time far in the past keeps all four rows; one far in the future leaves none.
        all.setBeginTime("2000-01-01 00:00:00");
        assertEquals(4, list(all).getTotalCount());
        all.setBeginTime("2100-01-01 00:00:00");
        assertEquals(0, list(all).getTotalCount());
    }

    @Test
    public void list4scopeKeepsOrganizationAndRole() {
        // The same parameter object is added twice with only the role changed, so the two rows
        // differ only in role_id.
        MessageAddParam<String> scoped = new MessageAddParam<>(1, 2, 30, 7, "x", 1, 0);
        scoped.setOrganizationId(40);
        scoped.setRoleId(50);
        MessageBaseDto inScope = service.add(scoped);
        scoped.setRoleId(51);
        MessageBaseDto otherRole = service.add(scoped);
        // This row is not in organization 40, so list4scope leaves it out.
        add(2, 1, 7, 1, "x");
        MessageListParam param = param(2);
        param.setOrganizationId(40);
        // The organization alone keeps both scoped rows, newest first. Adding role 50 then leaves
        // only inScope.
        assertEquals(ids(otherRole, inScope), ids(service.list4scope(param, new Page()).getList()));
        param.setRoleId(50);
        assertEquals(ids(inScope), ids(service.list4scope(param, new Page()).getList()));
    }

    @Test
    public void list4MicroLessionProductKeepsMicroLectureWork() {
        MessageBaseDto micro = add(2, 1, MICRO_RELEASE, 1, "x");
        // This type is not in the micro-lecture-work list, so the row is filtered out.
        add(2, 1, MessageTypeEnum.RELEASE_ASSINGNMENT_SHEET.intKey(), 1, "x");
        assertEquals(ids(micro), ids(service.list4MicroLessionProduct(param(2), new Page()).getList()));
    }

    /**
     * The helper takes the receiver first, while MessageAddParam takes the sender first. The
     * source id is fixed at 30.
     */
    private MessageBaseDto add(long receiveId, long sendId, int sourceType, int moduleType, String content) {
        return service.add(new MessageAddParam<>(sendId, receiveId, 30, sourceType, content, moduleType, 0));
    }

    private Page<MessageBaseDto> list(MessageListParam param) {
        return service.list(param, new Page());
    }

    private static MessageListParam param(long userId) {
        MessageListParam param = new MessageListParam();
        param.setUserId(userId);
        return param;
    }

    private static List<Long> ids(MessageBaseDto... messages) {
        return ids(Arrays.asList(messages));
    }

    private static List<Long> ids(List<MessageBaseDto> messages) {
        List<Long> ids = new ArrayList<>();
        for (MessageBaseDto message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }

    /**
     * Runs setup SQL directly for things the service cannot do, binding arguments from index 1.
     */
    private void sql(String sql, Object... args) throws SQLException {
        try (Connection connection = dataSource.getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                statement.setObject(i + 1, args[i]);
            }
            statement.execute();
        }
    }
}
