/*
 * Room queries over the custom_service_msg table, filtered by USER_ACCOUNT, IS_MARK_READ and TIME.
 * Most lookups come in a plain form that returns rows at once and a LiveData form that Room
 * re-emits whenever the table changes.
 */
package customservice.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galbelix.hizone.generator.CustomServiceMsgBean;

import java.util.List;

@Dao
public interface CustomServiceMsgDao {
    @Query("SELECT * FROM custom_service_msg WHERE USER_ACCOUNT = (:uid) ORDER BY TIME DESC")
    public List<CustomServiceMsgBean> findByUser(String uid);

    @Query("SELECT * FROM custom_service_msg WHERE USER_ACCOUNT = (:uid) ORDER BY TIME DESC")
    public LiveData<List<CustomServiceMsgBean>> findByUserLive(String uid);

    /**
     * Spans every account, not one user.
     */
    @Query("SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (:isRead)")
    public List<CustomServiceMsgBean> findByReadStatus(int isRead);

    @Query("SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (:isRead)")
    public LiveData<List<CustomServiceMsgBean>> findByReadStatusLive(int isRead);

    @Query("SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (:isRead) and USER_ACCOUNT = (:uid)")
    public List<CustomServiceMsgBean> findByReadStatusAndUser(int isRead, String uid);

    @Query("SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (:isRead) and USER_ACCOUNT = (:uid)")
    public LiveData<List<CustomServiceMsgBean>> findByReadStatusAndUserLive(int isRead, String uid);

    /**
     * TIME > time is strict, so a row at exactly time is skipped; LIMIT keeps only the newest size
     * rows.
     */
    @Query("SELECT * FROM custom_service_msg WHERE IS_MARK_READ = (:isRead) and USER_ACCOUNT = (:uid) and TIME > (:time) ORDER BY TIME DESC LIMIT (:size) ")
    public List<CustomServiceMsgBean> findRecentByReadStatusAndUser(int isRead, String uid, long time, int size);

    /**
     * Removes all of the account's rows; an unknown uid deletes nothing.
     */
    @Query("DELETE FROM custom_service_msg WHERE USER_ACCOUNT = (:uid)")
    public void deleteByUser(String uid);

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(CustomServiceMsgBean... users);

    /**
     * Matches rows by primary key; beans with no matching row change nothing.
     */
    @Update
    public void update(CustomServiceMsgBean... users);

    @Delete
    public void delete(CustomServiceMsgBean... users);
}
