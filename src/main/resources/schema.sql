CREATE TABLE IF NOT EXISTS auth_module (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_code VARCHAR(255),
    module_name VARCHAR(255),
    module_mapping VARCHAR(255),
    module_code VARCHAR(255),
    version BIGINT
);

CREATE TABLE IF NOT EXISTS auth_permission (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    module_id BIGINT,
    service_code VARCHAR(255),
    menu_name VARCHAR(255),
    version BIGINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS auth_permission_column (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    permission_id BIGINT,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_permission_reporting (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_name VARCHAR(255),
    report_status VARCHAR(255),
    report_date DATETIME,
    count INT
);

CREATE TABLE IF NOT EXISTS auth_menu (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT,
    menu_name VARCHAR(255),
    service_code VARCHAR(255),
    device_type VARCHAR(255),
    auth_permission_id BIGINT,
    sort INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS user_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    login_name VARCHAR(255),
    user_name VARCHAR(255),
    created_by VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_role (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    role_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_user_role (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_role_permission (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    role_id BIGINT,
    module_id BIGINT,
    permission_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_role_permission_column (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    role_id BIGINT,
    permission_id BIGINT,
    column_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_group (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    group_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_group_role (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    group_id BIGINT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_user_group (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    group_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_depot (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    depot_code VARCHAR(255),
    depot_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_user_depot (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    depot_id BIGINT,
    depot_code VARCHAR(255),
    depot_name VARCHAR(255),
    login_name VARCHAR(255),
    created_by VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS auth_dimension (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    dimension_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_dimension_value (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    dimension_id BIGINT,
    dimension_value VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_dimension_value_scope (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    data_range_id BIGINT,
    dimension_id BIGINT,
    dimension_value VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS auth_permission_dimension (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    permission_id BIGINT,
    dimension_id BIGINT
);

CREATE TABLE IF NOT EXISTS auth_data_range (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    range_name VARCHAR(255)
);
