/*
 * Room data access interface for the NOTIFICATION_BEAN table. It queries by user account, by read
 * flag, or by both, and it can insert, update and delete rows.
 */
package customservice.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galbelix.hizone.generator.NotificationBean;

import java.util.List;

@Dao
public interface NotificationDao {
    /**
     * Returns rows for one account, largest TIME first. The LiveData twin below runs the same
     * query and emits again whenever Room sees the table change.
     */
    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE USER_ACCOUNT = (:uid) ORDER BY TIME DESC")
    public List<NotificationBean> findByUser(String uid);

    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE USER_ACCOUNT = (:uid) ORDER BY TIME DESC")
    public LiveData<List<NotificationBean>> findByUserLive(String uid);

    /**
     * isRead is compared as an int against IS_MARK_READ; these two queries do not filter by user.
     */
    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (:isRead)")
    public List<NotificationBean> findByReadStatus(int isRead);

    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (:isRead)")
    public LiveData<List<NotificationBean>> findByReadStatusLive(int isRead);

    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (:isRead) and USER_ACCOUNT = (:uid)")
    public List<NotificationBean> findByReadStatusAndUser(int isRead, String uid);

    @Query("SELECT * FROM NOTIFICATION_BEAN WHERE IS_MARK_READ = (:isRead) and USER_ACCOUNT = (:uid)")
    public LiveData<List<NotificationBean>> findByReadStatusAndUserLive(int isRead, String uid);

    /**
     * A row whose primary key already exists is replaced instead of raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(NotificationBean... users);

    @Update
    public void update(NotificationBean... users);

    /**
     * Update and delete find rows by the entity's primary key; a row that does not match is simply
     * not affected.
     */
    @Delete
    public void delete(NotificationBean... users);

    @Delete
    public void delete(List<NotificationBean> users);
}
