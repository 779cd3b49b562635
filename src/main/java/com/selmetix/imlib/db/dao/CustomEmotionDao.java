package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.CustomEmotionEntity;

import f.b.Completable;
import f.b.m_2;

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

    public m_2<List<CustomEmotionEntity>> getCustomEmotionsRx(long loginId);

    public List<CustomEmotionEntity> getCustomEmotions(long loginId);

    public Completable deleteCustomEmotion(long id, long loginId);

    public Completable deleteNotIn(String[] paths, long loginId);
}
