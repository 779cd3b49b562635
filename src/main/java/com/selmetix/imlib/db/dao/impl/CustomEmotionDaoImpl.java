/*
 * Static helpers that read and write the current account's custom emotion rows through the
 * database's customEmotionDao, passing AccountStore.getUserId() wherever the DAO needs an owner.
 * saveCustomEmotions is the full sync: it asks the DAO to drop rows whose image path is not in the
 * given list, then saves the list. The other methods handle one row or read the set back.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;

import app.session.AccountStore;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class CustomEmotionDaoImpl {


    public static Completable saveCustomEmotions(List<CustomEmotionEntity> customEmotions) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The DAO takes an array, so image paths are copied by index: entities with paths "x" and
        // "y" give {"x","y"}; an empty list gives an empty array, and a null path is copied as
        // null.
        String[] strings = new String[customEmotions.size()];
        for (int i = 0; i < customEmotions.size(); i++) {
            strings[i] = customEmotions.get(i).getImagePath();
        }
        // Both DAO calls are made here while the return value is built; the save result is handed
        // to `a` on the deleteNotIn result, and that is returned.
        return windDatabase
                .customEmotionDao()
                .deleteNotIn(strings, AccountStore.getUserId())
                .andThen(windDatabase.customEmotionDao().saveCustomEmotions(customEmotions));
    }


    public static Completable saveCustomEmotion(CustomEmotionEntity customEmotion) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase
                .customEmotionDao()
                .saveCustomEmotion(customEmotion);
    }

    public static List<CustomEmotionEntity> getCustomEmotions() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase
                .customEmotionDao()
                .getCustomEmotions(AccountStore.getUserId());
    }

    public static Observable<List<CustomEmotionEntity>> getCustomEmotionsRx() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase
                .customEmotionDao()
                .getCustomEmotionsRx(AccountStore.getUserId());
    }

    public static Completable deleteCustomEmotion(CustomEmotionEntity customEmotion) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Only the entity's custom emotion id and the current account id are passed; no other
        // field of the entity is read.
        return windDatabase
                .customEmotionDao()
                .deleteCustomEmotion(customEmotion.getCustomEmotionId(),AccountStore.getUserId());
    }

}
