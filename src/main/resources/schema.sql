-- 消息表：MessageBaseDto 的每个字段一列，外加 MessageAddParam.roleId
CREATE TABLE IF NOT EXISTS message_base (
    id              bigserial PRIMARY KEY,
    send_id         bigint    NOT NULL,
    receive_id      bigint    NOT NULL,
    source_id       bigint    NOT NULL,
    source_type     int       NOT NULL,
    module_type     int       NOT NULL,
    sub_module_type int       NOT NULL DEFAULT 0,
    organization_id bigint    NOT NULL DEFAULT 0,
    content         text      NOT NULL,
    read_state      int       NOT NULL DEFAULT 1,
    app_id          bigint    NOT NULL DEFAULT 0,
    role_id         bigint    NOT NULL DEFAULT 0,
    -- yyyy-MM-dd HH:mm:ss (DateUtil)
    read_time       text,
    create_time     timestamp NOT NULL,
    update_time     timestamp NOT NULL
);

-- 登录日志：每次 addUserLoginLog 一行
CREATE TABLE IF NOT EXISTS user_login_log (
    id            bigserial PRIMARY KEY,
    user_id       bigint    NOT NULL,
    app_id        bigint    NOT NULL,
    terminal_type int       NOT NULL,
    group_id      bigint    NOT NULL,
    login_time    timestamp NOT NULL
);
