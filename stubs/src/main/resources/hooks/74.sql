UPDATE proftbl SET preflvl = :key, adv_stat = 1,
       prefloc = CASE CAST(:key AS INT) WHEN 1 THEN :country_id WHEN 2 THEN :state_id WHEN 3 THEN :district_id
                                        WHEN 4 THEN :taluk_id WHEN 5 THEN :city_id ELSE :areaid END
 WHERE id = :pid
