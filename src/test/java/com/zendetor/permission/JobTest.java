/*
 * Base for the permission module's integration tests, which run inside one rolled-back transaction
 * per test and build fixtures through two JDBC helpers: insert a row from alternating column and
 * value arguments and answer its generated id, and count the rows that match a SQL condition.
 */
package com.zendetor.permission;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The program's whole Spring context on MariaDB and Redis; each test's rows are rolled back.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@Transactional
public abstract class JobTest {

    @Autowired
    protected JdbcTemplate jdbc;

    /** Inserts a row from column, value pairs and answers its id. */
    protected long insert(String table, Object... columnsAndValues) {
        // LinkedHashMap keeps the columns in argument order; an odd number of arguments fails at i
        // + 1, and a repeated column keeps its last value.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // The table needs a generated id column; insert("auth_role", "role_name", "a") writes one
        // row and answers its new id.
        return new SimpleJdbcInsert(jdbc).withTableName(table).usingColumns(row.keySet().toArray(new String[0]))
                .usingGeneratedKeyColumns("id").executeAndReturnKey(row).longValue();
    }

    protected int count(String table, String where, Object... args) {
        // Only args are bound; table and where are spliced into the SQL, so count("auth_menu", "id
        // = ?", 5) runs SELECT COUNT(*) FROM auth_menu WHERE id = ?.
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + where, Integer.class, args);
    }
}
