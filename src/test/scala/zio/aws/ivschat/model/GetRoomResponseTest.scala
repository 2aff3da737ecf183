/*
 * JUnit checks of GetRoomResponse conversions in both directions. The shared room fixture sets
 * some fields and leaves id, updateTime and maximumMessageRatePerSecond Absent, so one object
 * covers both cases. The tests expect buildAwsValue to set only Present fields, and wrap to map
 * SDK nulls to Absent while keeping empty collections Present. They also expect a round trip
 * through the SDK to return an equal room, and get methods to fail with an AwsError naming the
 * missing field.
 */
package zio.aws.ivschat.model

import java.time.Instant
import java.util.Collections
import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.ivschat.model.FallbackResult
import zio.{IO, Runtime, Unsafe}
import zio.aws.core.AwsError
import zio.aws.ivschat.model.primitives._
import zio.prelude.data.Optional

class GetRoomResponseTest {
  private val handler =
    MessageReviewHandler(Optional.Present(LambdaArn("review-handler")), Optional.Present(FallbackResult.DENY))
  private val room = GetRoomResponse(
    arn = Optional.Present(RoomArn("room-arn")),
    name = Optional.Present(RoomName("lobby")),
    createTime = Optional.Present(Time(Instant.parse("2026-01-01T00:00:00Z"))),
    maximumMessageLength = Optional.Present(RoomMaxMessageLength(500)),
    messageReviewHandler = Optional.Present(handler),
    tags = Optional.Present(Map(TagKey("team") -> TagValue("chat"), TagKey("stage") -> TagValue("beta"))),
    loggingConfigurationIdentifiers =
      Optional.Present(Vector(LoggingConfigurationIdentifier("log-1"), LoggingConfigurationIdentifier("log-2")))
  )

  /**
   * getOrThrowFiberFailure rethrows only defects or interruption; an ordinary AwsError has already
   * become a Left through either, so tests compare it as a value.
   */
  private def run[A](effect: IO[AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  @Test def buildAwsValueSetsPresentFieldsAndLeavesAbsentOnesUnset(): Unit = {
    val sdk = room.buildAwsValue()
    assertEquals("room-arn", sdk.arn)
    assertEquals(Instant.parse("2026-01-01T00:00:00Z"), sdk.createTime)
    // The SDK getter returns a boxed Integer, so the expected value is boxed too, and the two
    // compare as objects.
    assertEquals(Integer.valueOf(500), sdk.maximumMessageLength)
    assertEquals("review-handler", sdk.messageReviewHandler.uri)
    assertEquals(FallbackResult.DENY, sdk.messageReviewHandler.fallbackResult)
    assertEquals(Map("team" -> "chat", "stage" -> "beta").asJava, sdk.tags)
    assertEquals(List("log-1", "log-2").asJava, sdk.loggingConfigurationIdentifiers)
    assertNull(sdk.id)
    assertNull(sdk.updateTime)
    assertNull(sdk.maximumMessageRatePerSecond)
    // bare keeps only name. No collection setter runs, so the SDK's has-methods report false and
    // the nested handler stays null.
    val bare = GetRoomResponse(name = room.name).buildAwsValue()
    assertFalse(bare.hasTags || bare.hasLoggingConfigurationIdentifiers || bare.messageReviewHandler != null)
  }

  /**
   * The SDK object is given an empty map and an empty list, which are not null, and nothing at all
   * for the other fields.
   */
  @Test def wrapTurnsNullIntoAbsentAndKeepsEmptyCollectionsPresent(): Unit = {
    val view = GetRoomResponse.wrap(
      software.amazon.awssdk.services.ivschat.model.GetRoomResponse
        .builder()
        .name("lobby")
        .maximumMessageRatePerSecond(5)
        .tags(Collections.emptyMap[String, String]())
        .loggingConfigurationIdentifiers(Collections.emptyList[String]())
        .build()
    )
    assertEquals(Optional.Present(RoomName("lobby")), view.name)
    assertEquals(Optional.Present(RoomMaxMessageRatePerSecond(5)), view.maximumMessageRatePerSecond)
    assertEquals(Optional.Absent, view.arn)
    assertEquals(Optional.Absent, view.maximumMessageLength)
    assertEquals(Optional.Absent, view.messageReviewHandler)
    // An empty collection is Present and empty, not Absent, because only null becomes Absent.
    assertEquals(Optional.Present(Map.empty), view.tags)
    assertEquals(Optional.Present(Nil), view.loggingConfigurationIdentifiers)
  }

  /**
   * The room holds a Vector and the round trip gives back a List, but Scala's Seq equality
   * compares elements only, so the two are still equal.
   */
  @Test def asEditableGivesBackTheRoomWithItsHandler(): Unit =
    assertEquals(room, GetRoomResponse.wrap(room.buildAwsValue()).asEditable)

  @Test def asReadOnlyReadsFromANewlyBuiltSdkObject(): Unit = {
    val view = room.asReadOnly
    assertEquals(room.name, view.name)
    assertEquals(handler.fallbackResult, view.messageReviewHandler.flatMap(_.fallbackResult))
    assertTrue(view.loggingConfigurationIdentifiers.toOption.get.isInstanceOf[List[_]])
  }

  /**
   * Each expected error carries the exact field name, so renaming a field string breaks that
   * pair's match.
   */
  @Test def getMethodsGiveThePresentValueOrFailNamingTheAbsentField(): Unit = {
    assertEquals(Right(RoomName("lobby")), run(room.asReadOnly.getName))
    val empty = GetRoomResponse().asReadOnly
    Seq(
      "arn"                         -> empty.getArn,
      "id"                          -> empty.getId,
      "name"                        -> empty.getName,
      "createTime"                  -> empty.getCreateTime,
      "updateTime"                  -> empty.getUpdateTime,
      "maximumMessageRatePerSecond" -> empty.getMaximumMessageRatePerSecond,
      "maximumMessageLength"        -> empty.getMaximumMessageLength,
      "messageReviewHandler"        -> empty.getMessageReviewHandler
    ).foreach { case (field, get) => assertEquals(Left(AwsError(field)), run(get)) }
  }
}
