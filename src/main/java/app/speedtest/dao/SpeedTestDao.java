package app.speedtest.dao;

import com.valmetro.mywifi.model.bff.LastSpeedTestResponse;

import java.util.List;

/**
 * SpeedTest Data Access Object (DAO)
 **/
public interface SpeedTestDao {

    List<Long> insertAll(LastSpeedTestResponse... values);

    void deleteAll();

    long insert(LastSpeedTestResponse speedTest); //should return the id of the new row

    /**
     * Returns null when no rows are stored.
     */
    LastSpeedTestResponse getLast();

    /**
     * Newest lastSampleTimeStamp first, at most 30 rows.
     */
    List<LastSpeedTestResponse> getAll();

}
