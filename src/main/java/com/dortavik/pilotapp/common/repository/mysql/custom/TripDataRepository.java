/*
 * Looks up trip progress for a batch of vehicle tracking ids with one native query, returning each
 * row's sequence, the highest sequence in its vehicle planning, and the planning's client code.
 */
package com.dortavik.pilotapp.common.repository.mysql.custom;

import com.dortavik.pilotapp.common.pojo.TripData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class TripDataRepository {
    private static final Logger log = LoggerFactory.getLogger(TripDataRepository.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * A null or empty id list returns a new empty list without querying, since an IN clause with
     * no values would not be valid SQL.
     */
    public List<TripData> findTripDataByTrackingId(List<BigInteger> trackingId) {
        log.info("trackingId {}", trackingId);
        if (null != trackingId && !trackingId.isEmpty()) {
            // totalHops is the highest tracking sequence of the same vehicle planning
            Query query = entityManager.createNativeQuery(
                "select v.sequence as sequence, (select sequence from Vehicle_Tracking where vehicle_planning_id  = v"
                    +
                    ".vehicle_planning_id order by sequence desc limit 1) as totalHops, vp.client_code as clientCode, v" +
                    ".id as trackingId from Vehicle_Tracking v join Vehicle_Planning vp on v.vehicle_planning_id = vp.id "
                    +
                    " join Route r on vp.route_id = r.id where v.id in (:trackingId)",
                "TripData");
            query.setParameter("trackingId", trackingId);

            log.info("Query {}", query);

            // Rows are mapped through the TripData result set mapping, so the column aliases must
            // match its names.
            List<TripData> data = query.getResultList();

            log.info("data {}", data);
            return data;
        } else {
            return new ArrayList<>();
        }

    }

}
