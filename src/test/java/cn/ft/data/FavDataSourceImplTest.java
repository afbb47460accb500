package cn.ft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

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
	public void recordsComeNewestFirstAndAreFoundByPathAndAlbumId() {
		records.save(record("三国演义", 101, 1000, "三国演义 第1集"));
		records.save(record("聊斋志异", 103, 3000, "聊斋志异 第1集"));
		records.save(record("西游记", 102, 2000, "西游记 第1集"));

		ArrayList newest = records.getRecords(2);
		assertEquals(2, newest.size());
		assertEquals("聊斋志异", ((PlayRecord) newest.get(0)).getName());
		assertEquals("西游记", ((PlayRecord) newest.get(1)).getName());
		assertEquals("聊斋志异", records.getLastRecord().getName());
		assertEquals(102, records.findRecord("西游记").getId());
		assertEquals("三国演义", records.findPlayRecord(101).getName());
		assertNull(records.findRecord("水浒传"));
		assertNull(records.findPlayRecord(104));
	}

	@Test
	public void aRecordMergesOnlyTheFieldsItSetsUnlessItNamesItsEpisode() {
		PlayRecord started = record("西游记", 102, 1000, "西游记 第2集");
		started.setAuthor("吴承恩");
		started.setIndex(1);
		records.save(started);
		PlayRecord paused = record("西游记", 0, 2000, null);
		paused.setPosition(9000);
		records.save(paused);

		PlayRecord merged = records.findRecord("西游记");
		assertEquals(102, merged.getId());
		assertEquals("吴承恩", merged.getAuthor());
		assertEquals(1, merged.getIndex());
		assertEquals("西游记 第2集", merged.getEpisodeName());
		assertEquals(9000, merged.getPosition());

		records.save(record("西游记", 102, 3000, "西游记 第3集"));
		PlayRecord replaced = records.findRecord("西游记");
		assertNull(replaced.getAuthor());
		assertEquals(0, replaced.getPosition());
		assertEquals(0, replaced.getIndex());
	}

	@Test
	public void aRecordWithoutANameUpdatesTheNewestRow() {
		records.save(record("三国演义", 101, 1000, "三国演义 第1集"));
		records.save(record("西游记", 102, 2000, "西游记 第1集"));
		PlayRecord unnamed = new PlayRecord();
		unnamed.setPosition(7000);
		records.save(unnamed);

		assertEquals(7000, records.findRecord("西游记").getPosition());
		assertEquals(0, records.findRecord("三国演义").getPosition());
	}
}
