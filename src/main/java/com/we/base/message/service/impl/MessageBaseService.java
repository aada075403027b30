/*
 * Adds, reads, updates, deletes and pages message_base rows with plain JDBC over the DataSource
 * given to the constructor. add and deleteMessage first run Bean Validation and throw
 * IllegalArgumentException before any SQL runs, and every SQLException is rethrown as a
 * RuntimeException. All statements go through prepare, which binds arguments in list order, and
 * then through execute or query, each of which opens and closes its own connection. The three list
 * methods differ only in the extra conditions and arguments they put in before the shared page
 * method adds the receiver, the filters, the ordering and the paging.
 */
package com.we.base.message.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.enums.MessageTypeEnum;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.base.message.service.IMessageBaseService;
import com.we.core.common.util.DateUtil;
import com.we.core.db.page.Page;

import javax.sql.DataSource;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 消息基础服务，PostgreSQL 上的 message_base 表（schema.sql）
 */
public class MessageBaseService implements IMessageBaseService {

    /**
     * These columns are used by the insert's RETURNING, by every SELECT and by query's mapping, so
     * the names here must match what query reads. role_id is written by add but is not listed
     * here, so it is never read back.
     */
    private static final String COLUMNS = "id, send_id, receive_id, source_id, source_type, module_type, sub_module_type,"
            + " organization_id, content, read_state, app_id, read_time, create_time, update_time";

    /**
     * Seven days in milliseconds, which is 604,800,000.
     */
    private static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** 微课作业的消息类型 */
    private static final List<Object> MICRO_LECTURE_WORK_TYPES = Arrays.asList(
            MessageTypeEnum.URGE_MICROLECTUREWORK.intKey(),
            MessageTypeEnum.STU_MICROLECTUREWORK.intKey(),
            MessageTypeEnum.RELEASE_MICROLECTUREWORK.intKey());

    /**
     * Built once and shared by every instance and call.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private static final ObjectMapper JSON = new ObjectMapper();

    private final DataSource dataSource;

    public MessageBaseService(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public MessageBaseDto add(MessageAddParam param) {
        // Validation comes first, so an invalid parameter never reaches the database.
        validate(param);
        // Strings are stored exactly as given. Any other object is written as Jackson JSON, so a
        // DTO turns into text like {"senderName":...}.
        Object content = param.getContent();
        // One instant is used for both create_time and update_time, so a new row's two times are
        // equal.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        String sql = "INSERT INTO message_base (send_id, receive_id, source_id, source_type, module_type, sub_module_type,"
                + " organization_id, content, read_state, app_id, role_id, create_time, update_time)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) RETURNING " + COLUMNS;
        // A single-row insert with RETURNING yields exactly one row, so get(0) is the stored
        // message with its generated id and defaults.
        return query(sql, Arrays.asList(param.getSendId(), param.getReceiveId(), param.getSourceId(),
                param.getSourceType(), param.getModuleType(), param.getSubModuleType(), param.getOrganizationId(),
                content instanceof String ? content : toJson(content), param.getReadState(), param.getAppId(),
                param.getRoleId(), now, now)).get(0);
    }

    @Override
    public MessageBaseDto get(long id) {
        // The list is typed as Object so it fits query's List<Object> argument.
        List<MessageBaseDto> rows = query("SELECT " + COLUMNS + " FROM message_base WHERE id = ?",
                Collections.<Object>singletonList(id));
        // An unknown id gives null, not an exception.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public int update(MessageUpdateParam param) {
        // The parameter's read state and read time are written as given, not forced. The result is
        // the number of rows changed, which is 0 for an unknown id.
        return execute("UPDATE message_base SET read_state = ?, read_time = ?, update_time = ? WHERE id = ?",
                param.getReadState(), param.getReadTime(), new Timestamp(System.currentTimeMillis()), param.getId());
    }

    @Override
    public void updateAll(long groupId) {
        // One Date feeds both the read_time text and update_time, so the two agree.
        Date now = new Date();
        // Only rows still in state 1 change, so rows already read keep their earlier read_time.
        // The argument is compared with receive_id.
        execute("UPDATE message_base SET read_state = 0, read_time = ?, update_time = ? WHERE receive_id = ? AND read_state = 1",
                DateUtil.Date2String(now), new Timestamp(now.getTime()), groupId);
    }

    @Override
    public void deleteMessage(MessageDeleteParam param) {
        validate(param);
        String sql = "DELETE FROM message_base WHERE send_id = ? AND source_id = ? AND source_type = ? AND module_type = ?";
        // A receiver id of 0 deletes for all receivers; any other value adds one more condition
        // that narrows the delete to that receiver.
        if (param.getReceiveId() == 0) {
            execute(sql, param.getSendId(), param.getSourceId(), param.getSourceType(), param.getModuleType());
        } else {
            execute(sql + " AND receive_id = ?", param.getSendId(), param.getSourceId(), param.getSourceType(),
                    param.getModuleType(), param.getReceiveId());
        }
    }

    @Override
    public Page<MessageBaseDto> list(MessageListParam param, Page page) {
        // Passes no extra conditions, so only the receiver and the list-parameter filters apply.
        return page(param, new StringBuilder(), new ArrayList<>(), page);
    }

    @Override
    public Page<MessageBaseDto> list4MicroLessionProduct(MessageListParam param, Page page) {
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        // Restricts source_type to the three micro-lecture-work type keys.
        in(where, args, "source_type", MICRO_LECTURE_WORK_TYPES);
        return page(param, where, args, page);
    }

    @Override
    public Page<MessageBaseDto> list4scope(MessageListParam param, Page page) {
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        // Zero means no organization filter; the same holds for role below.
        if (param.getOrganizationId() != 0) {
            where.append(" AND organization_id = ?");
            args.add(param.getOrganizationId());
        }
        if (param.getRoleId() != 0) {
            where.append(" AND role_id = ?");
            args.add(param.getRoleId());
        }
        return page(param, where, args, page);
    }

    /**
     * 三种列表共用的查询：接收者为 userId 的消息，加上 where/args 中的条件和列表参数的筛选，按创建时间倒序取一页
     */
    @SuppressWarnings("unchecked")
    private Page<MessageBaseDto> page(MessageListParam param, StringBuilder where, List<Object> args, Page page) {
        where.insert(0, " FROM message_base WHERE receive_id = ?");
        // The receiver id goes to index 0 to line up with the first placeholder, ahead of the
        // conditions the caller added. For example, list4scope with organization 40 ends up with
        // args [userId, 40].
        args.add(0, param.getUserId());
        // Zero means no read-state filter. The tests pass 1 to list only messages still in state
        // 1.
        if (param.getReadState() != 0) {
            where.append(" AND read_state = ?");
            args.add(param.getReadState());
        }
        // A null or empty list adds nothing, so it means "any sender" rather than "no sender".
        in(where, args, "send_id", param.getSendIds());
        in(where, args, "module_type", param.getModuleTypes());
        // The cutoff is the JVM's current time minus a week. If a begin time is also given, both
        // conditions apply and the later cutoff decides.
        if (param.isLastWeekMark()) {
            where.append(" AND create_time >= ?");
            args.add(new Timestamp(System.currentTimeMillis() - WEEK_MILLIS));
        }
        // Timestamp.valueOf needs text like yyyy-mm-dd hh:mm:ss[.fff] and throws
        // IllegalArgumentException for anything else.
        if (param.getBeginTime() != null && !param.getBeginTime().isEmpty()) {
            where.append(" AND create_time >= ?");
            args.add(Timestamp.valueOf(param.getBeginTime()));
        }
        // A copy is taken so that args stays without LIMIT and OFFSET for the count query below.
        List<Object> pageArgs = new ArrayList<>(args);
        pageArgs.add(page.getPageSize());
        // For example, page 3 of size 10 gives offset 20. The cast to long keeps the product from
        // overflowing int.
        pageArgs.add((long) (page.getCurrentPage() - 1) * page.getPageSize());
        // id DESC breaks create_time ties, so page boundaries stay stable between calls.
        page.setList(query("SELECT " + COLUMNS + where + " ORDER BY create_time DESC, id DESC LIMIT ? OFFSET ?", pageArgs));
        // The total runs as a separate query on its own connection, using the same condition text
        // and arguments as the page.
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = prepare(connection, "SELECT count(*)" + where, args);
             ResultSet resultSet = statement.executeQuery()) {
            // count(*) with no GROUP BY always returns exactly one row.
            resultSet.next();
            page.setTotalCount(resultSet.getLong(1));
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return page;
    }

    /** 非空集合时加 column IN (?, ...) */
    private static void in(StringBuilder where, List<Object> args, String column, Collection<?> values) {
        // For example, two values give " AND send_id IN (?, ?)" and add both values to args in
        // order.
        if (values != null && !values.isEmpty()) {
            where.append(" AND ").append(column).append(" IN (")
                    .append(String.join(", ", Collections.nCopies(values.size(), "?"))).append(")");
            args.addAll(values);
        }
    }

    private static void validate(Object param) {
        // Collects every violation rather than stopping at the first one.
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(param);
        if (!violations.isEmpty()) {
            // The TreeSet sorts and removes duplicate messages, so the exception text is the same
            // for the same violations.
            Set<String> messages = new TreeSet<>();
            for (ConstraintViolation<Object> violation : violations) {
                messages.add(violation.getMessage());
            }
            throw new IllegalArgumentException(String.join("; ", messages));
        }
    }

    private static String toJson(Object content) {
        try {
            return JSON.writeValueAsString(content);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, List<Object> args) throws SQLException {
        // The caller owns the returned statement and must close it. execute and query do this with
        // try-with-resources.
        PreparedStatement statement = connection.prepareStatement(sql);
        // JDBC parameter indexes start at 1, hence i + 1.
        for (int i = 0; i < args.size(); i++) {
            statement.setObject(i + 1, args.get(i));
        }
        return statement;
    }

    private int execute(String sql, Object... args) {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = prepare(connection, sql, Arrays.asList(args))) {
            // Returns the affected row count. The connection is in JDBC's default auto-commit
            // mode, so each statement commits on its own.
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    private List<MessageBaseDto> query(String sql, List<Object> args) {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = prepare(connection, sql, args);
             ResultSet resultSet = statement.executeQuery()) {
            List<MessageBaseDto> rows = new ArrayList<>();
            while (resultSet.next()) {
                MessageBaseDto dto = new MessageBaseDto();
                dto.setId(resultSet.getLong("id"));
                dto.setSendId(resultSet.getLong("send_id"));
                dto.setReceiveId(resultSet.getLong("receive_id"));
                dto.setSourceId(resultSet.getLong("source_id"));
                dto.setSourceType(resultSet.getInt("source_type"));
                dto.setModuleType(resultSet.getInt("module_type"));
                dto.setSubModuleType(resultSet.getInt("sub_module_type"));
                dto.setOrganizationId(resultSet.getLong("organization_id"));
                // Content is returned as stored text, either JSON or a plain string, and is not
                // parsed back into an object.
                dto.setContent(resultSet.getString("content"));
                dto.setReadState(resultSet.getInt("read_state"));
                dto.setAppId(resultSet.getLong("app_id"));
                // read_time is read as text, matching how update and updateAll supply it.
                dto.setReadTime(resultSet.getString("read_time"));
                dto.setCreateTime(resultSet.getTimestamp("create_time"));
                dto.setUpdateTime(resultSet.getTimestamp("update_time"));
                rows.add(dto);
            }
            return rows;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
