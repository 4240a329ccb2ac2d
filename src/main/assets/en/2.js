[
{"question":"In which country is Mount Fuji?","optA":"China","optB":"Japan","optC":"South Korea","optD":"Nepal","answer":"B"},
{"question":"Which of these countries is made up of thousands of islands?","optA":"Laos","optB":"Mongolia","optC":"Indonesia","optD":"Nepal","answer":"C"},
{"question":"Which of these countries has no coastline?","optA":"Mongolia","optB":"Vietnam","optC":"Malaysia","answer":"A"}
]
