/*
 * Integration tests for the dimension services and two range-related DAOs, using helpers inherited
 * from JobTest to insert and count rows. One test seeds a dimension with a value, a scope and a
 * resource link, then checks each service's queryPage. The others check the scope DAO's value
 * lookup per range and dimension, and the data range dictionary.
 */
package com.zendetor.permission;

import com.zendetor.permission.dao.AuthDataRangeDao;
import com.zendetor.permission.dao.AuthDimensionValueScopeDao;
import com.zendetor.permission.entity.AuthDimensionEntity;
import com.zendetor.permission.entity.AuthPermissionDimensionEntity;
import com.zendetor.permission.service.AuthDimensionService;
import com.zendetor.permission.service.AuthDimensionValueScopeService;
import com.zendetor.permission.service.AuthDimensionValueService;
import com.zendetor.permission.service.AuthPermissionDimensionService;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DimensionJobsTest extends JobTest {

    @Autowired
    private AuthDimensionService authDimensionService;

    @Autowired
    private AuthDimensionValueService authDimensionValueService;

    @Autowired
    private AuthDimensionValueScopeService authDimensionValueScopeService;

    @Autowired
    private AuthPermissionDimensionService authPermissionDimensionService;

    @Autowired
    private AuthDimensionValueScopeDao authDimensionValueScopeDao;

    @Autowired
    private AuthDataRangeDao authDataRangeDao;

    @Test
    public void eachPagedServiceAnswersItsOwnRows() {
        // The returned id of the new dimension links the value, scope and resource rows inserted
        // next.
        long dimension = insert("auth_dimension", "dimension_name", "region-test");
        insert("auth_dimension_value", "dimension_id", dimension, "dimension_value", "north");
        insert("auth_dimension_value_scope", "data_range_id", 1, "dimension_id", dimension, "dimension_value", "north");
        insert("auth_permission_dimension", "permission_id", -4, "dimension_id", dimension);
        AuthDimensionEntity dimensionFilter = new AuthDimensionEntity();
        dimensionFilter.setDimensionName("region-test");
        // The name filter must put the dimension just inserted first on the page.
        assertEquals(Long.valueOf(dimension), ((AuthDimensionEntity) authDimensionService.queryPage(new HashMap<>(), dimensionFilter).getList().get(0)).getId());
        // These two services page without filters, so their totals must equal a count of the whole
        // table, whatever other rows it holds.
        assertEquals(count("auth_dimension_value", "1=1"), authDimensionValueService.queryPage(new HashMap<>()).getTotalCount());
        assertEquals(count("auth_dimension_value_scope", "1=1"), authDimensionValueScopeService.queryPage(new HashMap<>()).getTotalCount());
        AuthPermissionDimensionEntity linkFilter = new AuthPermissionDimensionEntity();
        linkFilter.setPermissionId(-4L);
        // Filtering on resource id -4 finds only the one link inserted above.
        assertEquals(1, authPermissionDimensionService.queryPage(new HashMap<>(), linkFilter).getTotalCount());
    }

    @Test
    public void getDimensionValueAnswersTheValuesOfOneRangeAndDimension() {
        long range = insert("auth_data_range", "range_name", "east");
        long dimension = insert("auth_dimension", "dimension_name", "shop");
        insert("auth_dimension_value_scope", "data_range_id", range, "dimension_id", dimension, "dimension_value", "s1");
        insert("auth_dimension_value_scope", "data_range_id", range, "dimension_id", dimension, "dimension_value", "s2");
        // A row for another dimension in the same range, which the lookup must leave out.
        insert("auth_dimension_value_scope", "data_range_id", range, "dimension_id", dimension + 1, "dimension_value", "other");
        // The lookup matches on both range and dimension, and the comparison expects s1 then s2 in
        // that order.
        assertEquals(Arrays.asList("s1", "s2"), authDimensionValueScopeDao.getDimensionValue(range, dimension));
    }

    @Test
    public void listAllDataRangeDictAnswersEveryRange() {
        long range = insert("auth_data_range", "range_name", "west");
        // The dictionary lists every range, so its size equals the table count.
        assertEquals(count("auth_data_range", "1=1"), authDataRangeDao.listAllDataRangeDict().size());
        // The range just inserted must appear with both its id and its name.
        assertTrue(authDataRangeDao.listAllDataRangeDict().stream().anyMatch(r -> r.getId() == range && "west".equals(r.getRangeName())));
    }
}
