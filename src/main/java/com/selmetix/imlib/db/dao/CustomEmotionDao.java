/*
 * Declares how custom emotions are stored, read and deleted, each scoped by a login id. Saves and
 * deletes return Completables. Reads come as a plain list or as an Observable of lists.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.CustomEmotionEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface CustomEmotionDao {
    /**
     * 批量数据插入
     */
    public Completable saveCustomEmotions(List<CustomEmotionEntity> list);

    /**
     * 单条数据插入
     */
    public Completable saveCustomEmotion(CustomEmotionEntity bean);

    public Observable<List<CustomEmotionEntity>> getCustomEmotionsRx(long loginId);

    public List<CustomEmotionEntity> getCustomEmotions(long loginId);

    public Completable deleteCustomEmotion(long id, long loginId);

    public Completable deleteNotIn(String[] paths, long loginId);
}
