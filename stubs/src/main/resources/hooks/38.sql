SELECT rkey AS "key", rsecret AS "pass" FROM rzptbl WHERE stat = :stat
