/*
 * Checks how saving a play record merges with the stored record of the same album name. A first
 * save carries id, author, index and episode; a second carries only time and position; a third
 * names a new episode.
 */
package cn.ft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import cn.ft.AppTestBase;
import cn.ft.model.PlayRecord;

public class FavDataSourceImplTest extends AppTestBase {

	private final FavDataSource records = new FavDataSourceImpl(app());

	private static PlayRecord record(String name, int id, long time, String episodeName) {
		PlayRecord record = new PlayRecord();
		record.setName(name);
		record.setId(id);
		record.setTime(time);
		record.setEpisodeName(episodeName);
		return record;
	}

	@Test
	public void aRecordMergesOnlyTheFieldsItSetsUnlessItNamesItsEpisode() {
		PlayRecord started = record("西游记", 102, 1000, "西游记 第2集");
		started.setAuthor("吴承恩");
		started.setIndex(1);
		records.save(started);
		// Id 0 and no episode name make this a partial save: fields it leaves unset keep the
		// stored values.
		PlayRecord paused = record("西游记", 0, 2000, null);
		paused.setPosition(9000);
		records.save(paused);

		PlayRecord merged = records.findRecord("西游记");
		assertEquals(102, merged.getId());
		assertEquals("吴承恩", merged.getAuthor());
		assertEquals(1, merged.getIndex());
		assertEquals("西游记 第2集", merged.getEpisodeName());
		assertEquals(9000, merged.getPosition());

		// Naming an episode replaces the record whole, so author, position and index fall back to
		// their defaults.
		records.save(record("西游记", 102, 3000, "西游记 第3集"));
		PlayRecord replaced = records.findRecord("西游记");
		assertNull(replaced.getAuthor());
		assertEquals(0, replaced.getPosition());
		assertEquals(0, replaced.getIndex());
	}
}
