/*
 * Integration tests for the depot service, using helpers inherited from JobTest to insert rows,
 * count them and query them through jdbc. They cover filtered depot selection and selective insert
 * of user-depot links. They also cover saving a user-depot link from a depot id, including saving
 * it twice and saving one for a depot that does not exist.
 */
package com.zendetor.permission;

import com.zendetor.permission.entity.AuthDepotEntity;
import com.zendetor.permission.entity.AuthUserDepotEntity;
import com.zendetor.permission.entity.UserInfoEntity;
import com.zendetor.permission.service.AuthDepotService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DepotJobsTest extends JobTest {

    @Autowired
    private AuthDepotService authDepotService;

    @Test
    public void selectListMatchesTheGivenFields() {
        long id = insert("auth_depot", "depot_code", "DEP-SEL", "depot_name", "North");
        insert("auth_depot", "depot_code", "DEP-SEL", "depot_name", "South");
        AuthDepotEntity filter = new AuthDepotEntity();
        filter.setDepotCode("DEP-SEL");
        // Both rows share the code, so filtering on code alone finds two; this assumes no other
        // row carries DEP-SEL.
        assertEquals(2, authDepotService.selectList(filter).size());
        filter.setDepotName("North");
        // Adding the name narrows the match to the North row inserted first.
        assertEquals(Long.valueOf(id), authDepotService.selectList(filter).get(0).getId());
    }

    @Test
    public void userDepotLinksAreInsertedSelectivelyAndSelected() {
        AuthUserDepotEntity link = new AuthUserDepotEntity();
        link.setUserId(-7L);
        link.setDepotCode("DEP-LINK");
        // Only the user id and depot code are set, and the insert reports one row written.
        assertEquals(1, authDepotService.insertUserDepotEntity(link));
        // The link's id is read back after the insert, and the depot name that was never set stays
        // NULL in the row.
        assertNull(jdbc.queryForObject("SELECT depot_name FROM auth_user_depot WHERE id = ?", String.class, link.getId()));
        AuthUserDepotEntity filter = new AuthUserDepotEntity();
        filter.setUserId(-7L);
        List<AuthUserDepotEntity> links = authDepotService.selectUserDepotList(filter);
        assertEquals(1, links.size());
        assertEquals("DEP-LINK", links.get(0).getDepotCode());
    }

    @Test
    public void saveUserDepotLinksOnceCopyingTheDepot() {
        long depotId = insert("auth_depot", "depot_code", "DEP-SAVE", "depot_name", "East");
        UserInfoEntity user = new UserInfoEntity();
        user.setLoginName("keeper");
        user.setCreatedBy("admin");
        AuthUserDepotEntity link = new AuthUserDepotEntity();
        link.setUserId(-8L);
        link.setDepotId(depotId);
        // Saving the same link twice reports true both times.
        assertEquals(true, authDepotService.saveUserDepot(link, user));
        assertEquals(true, authDepotService.saveUserDepot(link, user));
        // Exactly one row results. It holds the depot's code and name, looked up from depotId, and
        // the user's login name.
        assertEquals(1, count("auth_user_depot", "user_id = -8 AND depot_code = 'DEP-SAVE' AND depot_name = 'East' AND login_name = 'keeper'"));
    }

    @Test
    public void saveUserDepotWritesNothingForAMissingDepot() {
        AuthUserDepotEntity link = new AuthUserDepotEntity();
        link.setUserId(-9L);
        link.setDepotId(-1L);
        authDepotService.saveUserDepot(link, new UserInfoEntity());
        // No depot has id -1, so nothing is written for user -9.
        assertEquals(0, count("auth_user_depot", "user_id = -9"));
    }
}
