UPDATE cattbl SET cat = :segment WHERE catid = :segid
